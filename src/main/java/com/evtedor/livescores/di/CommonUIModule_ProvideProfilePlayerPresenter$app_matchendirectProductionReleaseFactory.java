/*
 * Supplies the profile player presenter from the module alone: get() resolves no dependencies and
 * calls the module's no-argument provide method, whose result must not be null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.football.player.profile.ProfilePlayerPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideProfilePlayerPresenter$app_matchendirectProductionReleaseFactory implements Provider<ProfilePlayerPresenter> {
  private final CommonUIModule module;

  public CommonUIModule_ProvideProfilePlayerPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module) {
    this.module = module;
  }

  @Override
  public ProfilePlayerPresenter get() {
    // No caching; each get() calls the module again.
    return provideProfilePlayerPresenter$app_matchendirectProductionRelease(module);
  }

  public static CommonUIModule_ProvideProfilePlayerPresenter$app_matchendirectProductionReleaseFactory create(
      CommonUIModule module) {
    return new CommonUIModule_ProvideProfilePlayerPresenter$app_matchendirectProductionReleaseFactory(module);
  }

  public static ProfilePlayerPresenter provideProfilePlayerPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfilePlayerPresenter$app_matchendirectProductionRelease());
  }
}
