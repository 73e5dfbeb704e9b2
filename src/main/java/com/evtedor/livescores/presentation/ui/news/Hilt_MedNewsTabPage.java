package com.evtedor.livescores.presentation.ui.news;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MedNewsTabPage extends MedTabPage {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Makes inject idempotent: only the first call asks the component to fill the fields, and
    // later calls do nothing.
    if (!injected) {
      injected = true;
      ((MedNewsTabPage_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<MedNewsTabPage>unsafeCast(this)).generatedComponent()).injectMedNewsTabPage(UnsafeCasts.<MedNewsTabPage>unsafeCast(this));
    }
  }

  protected Hilt_MedNewsTabPage() {
    super(null, null, null, null);
  }
}
