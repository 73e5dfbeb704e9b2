/*
 * Builds the RugbyMatchPresenter, the widest rugby match dependency set here. Its inputs are a
 * scheduler provider, the config, locale and betting helpers, nine match-detail use cases, and
 * favourite handling, favourite teams, performance analytics and geo-restriction. The use cases
 * cover info, lineup, scores, stats, head-to-head, standings and fixture, betting, prediction and
 * commentaries. The factory holds one provider per dependency and resolves all of them on each
 * get(), in the module method's parameter order, before calling the CommonUIModule provide method.
 * A static method gives the same call to code that already has the instances, and both paths throw
 * NullPointerException through Dagger's checkNotNullFromProvides if the module returns null.
 */
package com.evtedor.livescores.di;

import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailBettingUseCase;
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailCommentariesUseCase;
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailHeadToHeadUseCase;
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailInfoUseCase;
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailLineupUseCase;
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailPredictionUseCase;
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailScoresUseCase;
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailStandingsAndFixtureUseCase;
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailStatsUseCase;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyFavoriteTeams;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.rugby.match.RugbyMatchPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Final javax.inject.Provider for RugbyMatchPresenter. It holds no presenter itself, only the
 * module and the providers needed to make one.
 */
public final class CommonUIModule_ProvideRugbyMatchPresenter$app_matchendirectProductionReleaseFactory implements Provider<RugbyMatchPresenter> {
  private final CommonUIModule module;

  /**
   * This is a Provider<AndroidSchedulerProvider>, though the name omits the Android prefix that
   * other factories use in rxAndroidSchedulerProvider.
   */
  private final Provider<AndroidSchedulerProvider> schedulerProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<BettingHelper> bettingHelperProvider;

  /**
   * First of the match-detail use-case providers. The info, lineup, scores, stats, head-to-head,
   * standings-and-fixture and betting use cases keep this same sequence in the fields, the
   * constructor and both module calls.
   */
  private final Provider<FetchRugbyMatchDetailInfoUseCase> fetchRugbyMatchDetailInfoUseCaseProvider;

  private final Provider<FetchRugbyMatchDetailLineupUseCase> fetchRugbyMatchDetailLineupUseCaseProvider;

  private final Provider<FetchRugbyMatchDetailScoresUseCase> fetchRugbyMatchDetailScoresUseCaseProvider;

  private final Provider<FetchRugbyMatchDetailStatsUseCase> fetchRugbyMatchDetailStatsUseCaseProvider;

  private final Provider<FetchRugbyMatchDetailHeadToHeadUseCase> fetchRugbyMatchDetailHeadToHeadUseCaseProvider;

  private final Provider<FetchRugbyMatchDetailStandingsAndFixtureUseCase> fetchRugbyMatchDetailStandingsAndFixtureUseCaseProvider;

  private final Provider<FetchRugbyMatchDetailBettingUseCase> fetchRugbyMatchDetailBettingUseCaseProvider;

  /**
   * Named favoriteHandlerProvider although it supplies the rugby-specific
   * RugbyMatchFavoriteHandler; the static method calls the resolved value favoriteHandler.
   */
  private final Provider<RugbyMatchFavoriteHandler> favoriteHandlerProvider;

  /**
   * Distinct from favoriteHandlerProvider: this one supplies RugbyFavoriteTeams, and the two
   * values are passed to the module side by side.
   */
  private final Provider<RugbyFavoriteTeams> rugbyFavoriteTeamsProvider;

  private final Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider;

  private final Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider;

  /**
   * The prediction and commentaries use cases sit after the geo-restriction manager rather than
   * with the other match-detail use cases. That position carries through the constructor and both
   * calls, so new parameters must be placed to match the module signature, not grouped by kind.
   */
  private final Provider<FetchRugbyMatchDetailPredictionUseCase> fetchRugbyMatchDetailPredictionUseCaseProvider;

  private final Provider<FetchRugbyMatchDetailCommentariesUseCase> fetchRugbyMatchDetailCommentariesUseCaseProvider;

  /**
   * Seventeen providers plus the module are stored with no calls made on them, so the use cases
   * are not obtained until the first get(). Nothing here checks for null providers.
   */
  public CommonUIModule_ProvideRugbyMatchPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module,
      Provider<AndroidSchedulerProvider> schedulerProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<BettingHelper> bettingHelperProvider,
      Provider<FetchRugbyMatchDetailInfoUseCase> fetchRugbyMatchDetailInfoUseCaseProvider,
      Provider<FetchRugbyMatchDetailLineupUseCase> fetchRugbyMatchDetailLineupUseCaseProvider,
      Provider<FetchRugbyMatchDetailScoresUseCase> fetchRugbyMatchDetailScoresUseCaseProvider,
      Provider<FetchRugbyMatchDetailStatsUseCase> fetchRugbyMatchDetailStatsUseCaseProvider,
      Provider<FetchRugbyMatchDetailHeadToHeadUseCase> fetchRugbyMatchDetailHeadToHeadUseCaseProvider,
      Provider<FetchRugbyMatchDetailStandingsAndFixtureUseCase> fetchRugbyMatchDetailStandingsAndFixtureUseCaseProvider,
      Provider<FetchRugbyMatchDetailBettingUseCase> fetchRugbyMatchDetailBettingUseCaseProvider,
      Provider<RugbyMatchFavoriteHandler> favoriteHandlerProvider,
      Provider<RugbyFavoriteTeams> rugbyFavoriteTeamsProvider,
      Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider,
      Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider,
      Provider<FetchRugbyMatchDetailPredictionUseCase> fetchRugbyMatchDetailPredictionUseCaseProvider,
      Provider<FetchRugbyMatchDetailCommentariesUseCase> fetchRugbyMatchDetailCommentariesUseCaseProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.configHelperProvider = configHelperProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.bettingHelperProvider = bettingHelperProvider;
    this.fetchRugbyMatchDetailInfoUseCaseProvider = fetchRugbyMatchDetailInfoUseCaseProvider;
    this.fetchRugbyMatchDetailLineupUseCaseProvider = fetchRugbyMatchDetailLineupUseCaseProvider;
    this.fetchRugbyMatchDetailScoresUseCaseProvider = fetchRugbyMatchDetailScoresUseCaseProvider;
    this.fetchRugbyMatchDetailStatsUseCaseProvider = fetchRugbyMatchDetailStatsUseCaseProvider;
    this.fetchRugbyMatchDetailHeadToHeadUseCaseProvider = fetchRugbyMatchDetailHeadToHeadUseCaseProvider;
    this.fetchRugbyMatchDetailStandingsAndFixtureUseCaseProvider = fetchRugbyMatchDetailStandingsAndFixtureUseCaseProvider;
    this.fetchRugbyMatchDetailBettingUseCaseProvider = fetchRugbyMatchDetailBettingUseCaseProvider;
    this.favoriteHandlerProvider = favoriteHandlerProvider;
    this.rugbyFavoriteTeamsProvider = rugbyFavoriteTeamsProvider;
    this.performanceAnalyticsLoggerProvider = performanceAnalyticsLoggerProvider;
    this.geoRestrictedFeaturesManagerProvider = geoRestrictedFeaturesManagerProvider;
    this.fetchRugbyMatchDetailPredictionUseCaseProvider = fetchRugbyMatchDetailPredictionUseCaseProvider;
    this.fetchRugbyMatchDetailCommentariesUseCaseProvider = fetchRugbyMatchDetailCommentariesUseCaseProvider;
  }

  @Override
  public RugbyMatchPresenter get() {
    // All seventeen providers are queried in the listed order on each call. Because Java evaluates
    // arguments left to right, if the stats use-case provider throws, the head-to-head, standings
    // and later providers are never called and no presenter is built.
    return Preconditions.checkNotNullFromProvides(
        module.provideRugbyMatchPresenter$app_matchendirectProductionRelease(
            schedulerProvider.get(),
            configHelperProvider.get(),
            localeHelperProvider.get(),
            bettingHelperProvider.get(),
            fetchRugbyMatchDetailInfoUseCaseProvider.get(),
            fetchRugbyMatchDetailLineupUseCaseProvider.get(),
            fetchRugbyMatchDetailScoresUseCaseProvider.get(),
            fetchRugbyMatchDetailStatsUseCaseProvider.get(),
            fetchRugbyMatchDetailHeadToHeadUseCaseProvider.get(),
            fetchRugbyMatchDetailStandingsAndFixtureUseCaseProvider.get(),
            fetchRugbyMatchDetailBettingUseCaseProvider.get(),
            favoriteHandlerProvider.get(),
            rugbyFavoriteTeamsProvider.get(),
            performanceAnalyticsLoggerProvider.get(),
            geoRestrictedFeaturesManagerProvider.get(),
            fetchRugbyMatchDetailPredictionUseCaseProvider.get(),
            fetchRugbyMatchDetailCommentariesUseCaseProvider.get()));
  }

  /**
   * Makes the same module call as get() for code that already holds the seventeen objects. The
   * argument list must stay in step with both get() and the module method.
   */
  public static RugbyMatchPresenter provideRugbyMatchPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, AndroidSchedulerProvider schedulerProvider, ConfigHelper configHelper, LocaleHelper localeHelper, BettingHelper bettingHelper, FetchRugbyMatchDetailInfoUseCase fetchRugbyMatchDetailInfoUseCase, FetchRugbyMatchDetailLineupUseCase fetchRugbyMatchDetailLineupUseCase, FetchRugbyMatchDetailScoresUseCase fetchRugbyMatchDetailScoresUseCase, FetchRugbyMatchDetailStatsUseCase fetchRugbyMatchDetailStatsUseCase, FetchRugbyMatchDetailHeadToHeadUseCase fetchRugbyMatchDetailHeadToHeadUseCase, FetchRugbyMatchDetailStandingsAndFixtureUseCase fetchRugbyMatchDetailStandingsAndFixtureUseCase, FetchRugbyMatchDetailBettingUseCase fetchRugbyMatchDetailBettingUseCase, RugbyMatchFavoriteHandler favoriteHandler, RugbyFavoriteTeams rugbyFavoriteTeams, PerformanceAnalyticsLogger performanceAnalyticsLogger, GeoRestrictedFeaturesManager geoRestrictedFeaturesManager, FetchRugbyMatchDetailPredictionUseCase fetchRugbyMatchDetailPredictionUseCase, FetchRugbyMatchDetailCommentariesUseCase fetchRugbyMatchDetailCommentariesUseCase) {
    // The checkNotNullFromProvides wrapper makes a null from the module fail here, at
    // construction, rather than later when the presenter is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideRugbyMatchPresenter$app_matchendirectProductionRelease(schedulerProvider, configHelper, localeHelper, bettingHelper, fetchRugbyMatchDetailInfoUseCase, fetchRugbyMatchDetailLineupUseCase, fetchRugbyMatchDetailScoresUseCase, fetchRugbyMatchDetailStatsUseCase, fetchRugbyMatchDetailHeadToHeadUseCase, fetchRugbyMatchDetailStandingsAndFixtureUseCase, fetchRugbyMatchDetailBettingUseCase, favoriteHandler, rugbyFavoriteTeams, performanceAnalyticsLogger, geoRestrictedFeaturesManager, fetchRugbyMatchDetailPredictionUseCase, fetchRugbyMatchDetailCommentariesUseCase));
  }
}
