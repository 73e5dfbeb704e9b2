/*
 * Assembles a RugbyCompetitionPresenter from an Android scheduler provider, a season-header use
 * case, standings and fixture use cases and a rugby favourite-manager helper. The factory captures
 * the module and the five providers once. On every get() it resolves all five in order and asks
 * the module for the presenter. A static method runs the same module call with instances already
 * in hand, and both paths let Dagger's checkNotNullFromProvides throw if the module returns null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.domain.interactors.rugby.competition.FetchRugbyCompetitionStandingsUseCase;
import com.evtedor.livescores.domain.interactors.rugby.competition.RugbyCompetitionSeasonHeaderUseCase;
import com.evtedor.livescores.domain.interactors.rugby.fixture.FetchRugbyCompetitionFixtureUseCase;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyFavoriteManagerHelper;
import com.evtedor.livescores.presentation.ui.rugby.competition.RugbyCompetitionPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements javax.inject.Provider, so it can be injected wherever a
 * Provider<RugbyCompetitionPresenter> is wanted.
 */
public final class CommonUIModule_ProvideRugbyCompetitionPresenter$app_matchendirectProductionReleaseFactory implements Provider<RugbyCompetitionPresenter> {
  private final CommonUIModule module;

  /**
   * This is a Provider<AndroidSchedulerProvider>, despite the shorter name.
   */
  private final Provider<AndroidSchedulerProvider> schedulerProvider;

  private final Provider<RugbyCompetitionSeasonHeaderUseCase> rugbyCompetitionSeasonHeaderUseCaseProvider;

  private final Provider<FetchRugbyCompetitionStandingsUseCase> fetchRugbyCompetitionStandingsUseCaseProvider;

  private final Provider<FetchRugbyCompetitionFixtureUseCase> fetchRugbyCompetitionFixtureUseCaseProvider;

  private final Provider<RugbyFavoriteManagerHelper> rugbyFavoriteManagerHelperProvider;

  /**
   * Keeps references only; no dependency is created until the first get().
   */
  public CommonUIModule_ProvideRugbyCompetitionPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module,
      Provider<AndroidSchedulerProvider> schedulerProvider,
      Provider<RugbyCompetitionSeasonHeaderUseCase> rugbyCompetitionSeasonHeaderUseCaseProvider,
      Provider<FetchRugbyCompetitionStandingsUseCase> fetchRugbyCompetitionStandingsUseCaseProvider,
      Provider<FetchRugbyCompetitionFixtureUseCase> fetchRugbyCompetitionFixtureUseCaseProvider,
      Provider<RugbyFavoriteManagerHelper> rugbyFavoriteManagerHelperProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.rugbyCompetitionSeasonHeaderUseCaseProvider = rugbyCompetitionSeasonHeaderUseCaseProvider;
    this.fetchRugbyCompetitionStandingsUseCaseProvider = fetchRugbyCompetitionStandingsUseCaseProvider;
    this.fetchRugbyCompetitionFixtureUseCaseProvider = fetchRugbyCompetitionFixtureUseCaseProvider;
    this.rugbyFavoriteManagerHelperProvider = rugbyFavoriteManagerHelperProvider;
  }

  @Override
  public RugbyCompetitionPresenter get() {
    // The season-header use case is read before standings, standings before fixture, and fixture
    // before the favourite-manager helper. This is the module method's parameter order, so a new
    // dependency must be inserted at the matching position here and in the static method below.
    return Preconditions.checkNotNullFromProvides(
        module.provideRugbyCompetitionPresenter$app_matchendirectProductionRelease(
            schedulerProvider.get(),
            rugbyCompetitionSeasonHeaderUseCaseProvider.get(),
            fetchRugbyCompetitionStandingsUseCaseProvider.get(),
            fetchRugbyCompetitionFixtureUseCaseProvider.get(),
            rugbyFavoriteManagerHelperProvider.get()));
  }

  /**
   * Gives code that already holds the five collaborators a way to reach the module method without
   * wrapping them in providers.
   */
  public static RugbyCompetitionPresenter provideRugbyCompetitionPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, AndroidSchedulerProvider schedulerProvider, RugbyCompetitionSeasonHeaderUseCase rugbyCompetitionSeasonHeaderUseCase, FetchRugbyCompetitionStandingsUseCase fetchRugbyCompetitionStandingsUseCase, FetchRugbyCompetitionFixtureUseCase fetchRugbyCompetitionFixtureUseCase, RugbyFavoriteManagerHelper rugbyFavoriteManagerHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRugbyCompetitionPresenter$app_matchendirectProductionRelease(schedulerProvider, rugbyCompetitionSeasonHeaderUseCase, fetchRugbyCompetitionStandingsUseCase, fetchRugbyCompetitionFixtureUseCase, rugbyFavoriteManagerHelper));
  }
}
