/*
 * Supplies the profile player report presenter straight from the module, with no dependencies to
 * resolve; each get() calls the module's no-argument provide method and rejects a null result.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.football.player.report.ProfilePlayerReportPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideProfilePlayerReportPresenter$app_matchendirectProductionReleaseFactory implements Provider<ProfilePlayerReportPresenter> {
  private final CommonUIModule module;

  public CommonUIModule_ProvideProfilePlayerReportPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module) {
    // The module is the only state, so this factory depends on nothing else in the graph.
    this.module = module;
  }

  @Override
  public ProfilePlayerReportPresenter get() {
    // Reaches the module on every call; no presenter is kept here.
    return provideProfilePlayerReportPresenter$app_matchendirectProductionRelease(module);
  }

  public static CommonUIModule_ProvideProfilePlayerReportPresenter$app_matchendirectProductionReleaseFactory create(
      CommonUIModule module) {
    return new CommonUIModule_ProvideProfilePlayerReportPresenter$app_matchendirectProductionReleaseFactory(module);
  }

  public static ProfilePlayerReportPresenter provideProfilePlayerReportPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfilePlayerReportPresenter$app_matchendirectProductionRelease());
  }
}
