/*
 * Injects a MedVideosTabPage right after the MedTabPage constructor finishes, using the component
 * held by the page itself.
 */
package com.evtedor.livescores.presentation.ui.news;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.evtedor.android.ui.ParentView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MedVideosTabPage extends MedTabPage {
  private boolean injected = false;

  Hilt_MedVideosTabPage(Context context, ParentView parent, Bundle savedInstanceState,
      FrameLayout snackbarContainer) {
    super(context, parent, savedInstanceState, snackbarContainer);
    inject();
  }

  @Override
  protected void inject() {
    // Sets the flag before injecting so that repeated calls are no-ops. Both casts below throw
    // ClassCastException unless this object is a MedVideosTabPage and a
    // GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((MedVideosTabPage_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<MedVideosTabPage>unsafeCast(this)).generatedComponent()).injectMedVideosTabPage(UnsafeCasts.<MedVideosTabPage>unsafeCast(this));
    }
  }
}
