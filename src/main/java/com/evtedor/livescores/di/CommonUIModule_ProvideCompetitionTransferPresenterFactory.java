/*
 * Supplies a CompetitionTransferPresenter whose only dependency is a ConfigHelper, which is
 * resolved on each get() and passed to CommonUIModule.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.presentation.ui.football.competition.transfers.CompetitionTransferPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideCompetitionTransferPresenterFactory implements Provider<CompetitionTransferPresenter> {
  private final CommonUIModule module;
  private final Provider<ConfigHelper> configHelperProvider;

  public CommonUIModule_ProvideCompetitionTransferPresenterFactory(CommonUIModule module,
          Provider<ConfigHelper> configHelperProvider) {
      this.module = module;
      this.configHelperProvider = configHelperProvider;
  }

  @Override
  public CompetitionTransferPresenter get() {
      // The ConfigHelper is fetched from its provider on every call. Whether it is the same object
      // each time depends on how ConfigHelper is bound.
      return provideCompetitionTransferPresenter(module, configHelperProvider.get());
    }

  public static CompetitionTransferPresenter provideCompetitionTransferPresenter(CommonUIModule module,
          ConfigHelper configHelper) {
      // A null result from the module becomes a NullPointerException here.
      return Preconditions.checkNotNullFromProvides(module.provideCompetitionTransferPresenter(configHelper));
  }
}
