/*
 * Provides an AboutListPresenter straight from CommonUIModule, which needs no inputs, so the
 * factory's only state is the module.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.settings.about.AboutListPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideAboutListPresenter$app_matchendirectProductionReleaseFactory implements Provider<AboutListPresenter> {
  private final CommonUIModule module;

  public CommonUIModule_ProvideAboutListPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module) {
    this.module = module;
  }

  @Override
  public AboutListPresenter get() {
    return provideAboutListPresenter$app_matchendirectProductionRelease(module);
  }

  public static AboutListPresenter provideAboutListPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance) {
    // The module method runs on every request, and a null presenter raises NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAboutListPresenter$app_matchendirectProductionRelease());
  }
}
