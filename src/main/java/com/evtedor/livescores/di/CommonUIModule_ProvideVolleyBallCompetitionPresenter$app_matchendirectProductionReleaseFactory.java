/*
 * Builds the volleyball competition presenter by handing a scheduler provider, three fetch use
 * cases (season header, standings, fixture) and a favourites helper to CommonUIModule, then
 * returning what that module makes. The static method holds no state, so each call runs the module
 * method again, and whether the same presenter comes back depends only on the module.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.domain.interactors.volleyball.competition.FetchVolleyballCompetitionSeasonHeaderUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.competition.FetchVolleyballCompetitionStandingsUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.fixture.FetchVolleyballCompetitionFixtureUseCase;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper;
import com.evtedor.livescores.presentation.ui.volleyball.competition.VolleyBallCompetitionPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideVolleyBallCompetitionPresenter$app_matchendirectProductionReleaseFactory implements Provider {
  public static VolleyBallCompetitionPresenter provideVolleyBallCompetitionPresenter$app_matchendirectProductionRelease(
      CommonUIModule module, AndroidSchedulerProvider schedulerProvider,
      FetchVolleyballCompetitionSeasonHeaderUseCase fetchVolleyballCompetitionSeasonHeaderUseCase,
      FetchVolleyballCompetitionStandingsUseCase fetchVolleyballCompetitionStandingsUseCase,
      FetchVolleyballCompetitionFixtureUseCase fetchVolleyballCompetitionFixtureUseCase,
      VolleyballFavoriteManagerHelper favoriteManagerHelper) {
    // Arguments go through in the order they arrive, and a null result from the module raises a
    // NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideVolleyBallCompetitionPresenter$app_matchendirectProductionRelease(schedulerProvider, fetchVolleyballCompetitionSeasonHeaderUseCase, fetchVolleyballCompetitionStandingsUseCase, fetchVolleyballCompetitionFixtureUseCase, favoriteManagerHelper));
  }
}
