/*
 * Injects a MedNewsTabPage as soon as it is constructed, through the component obtained from the
 * page itself.
 */
package com.evtedor.livescores.presentation.ui.news;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import com.evtedor.android.ui.ParentView;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MedNewsTabPage extends MedTabPage {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Setting the flag first makes repeated inject calls no-ops, so the fields are assigned once.
    if (!injected) {
      injected = true;
      ((MedNewsTabPage_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<MedNewsTabPage>unsafeCast(this)).generatedComponent()).injectMedNewsTabPage(UnsafeCasts.<MedNewsTabPage>unsafeCast(this));
    }
  }

  /**
   * Package-private, so only classes in this package can call this constructor.
   */
  Hilt_MedNewsTabPage(Context context, ParentView parentView, Bundle bundle, FrameLayout layout) {
    super(context, parentView, bundle, layout);
    inject();
  }
}
