/*
 * Exposes a CompetitionVideosPresenter under the CompetitionVideosContract.Presenter type. The
 * concrete presenter is resolved from its own provider and passed to CommonUIModule, whose method
 * returns the contract type. Injection sites that ask for the contract therefore get whatever the
 * module returns for that concrete presenter.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.football.competition.video.CompetitionVideosContract;
import com.evtedor.livescores.presentation.ui.football.competition.video.CompetitionVideosPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideCompetitionVideosPresenter$app_matchendirectProductionReleaseFactory implements Provider<CompetitionVideosContract.Presenter> {
  private final CommonUIModule module;
  private final Provider<CompetitionVideosPresenter> competitionVideosPresenterProvider;

  public CommonUIModule_ProvideCompetitionVideosPresenter$app_matchendirectProductionReleaseFactory(CommonUIModule module,
          Provider<CompetitionVideosPresenter> competitionVideosPresenterProvider) {
      this.module = module;
      this.competitionVideosPresenterProvider = competitionVideosPresenterProvider;
  }

  @Override
  public CompetitionVideosContract.Presenter get() {
      // The concrete presenter's provider is queried on every call, so its own scope, not this
      // factory, decides whether callers share one instance.
      return provideCompetitionVideosPresenter$app_matchendirectProductionRelease(module,
              competitionVideosPresenterProvider.get());
    }

  public static CompetitionVideosContract.Presenter provideCompetitionVideosPresenter$app_matchendirectProductionRelease(CommonUIModule module,
          CompetitionVideosPresenter presenter) {
      // A null contract presenter from the module is rejected with NullPointerException.
      return Preconditions.checkNotNullFromProvides(module.provideCompetitionVideosPresenter$app_matchendirectProductionRelease(presenter));
  }
}
