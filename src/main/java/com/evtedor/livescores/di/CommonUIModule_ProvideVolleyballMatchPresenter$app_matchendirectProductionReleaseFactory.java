/*
 * Provides the main volleyball match presenter by gathering eighteen dependencies and handing them
 * to CommonUIModule, which builds it. Nine are fetch use cases, one per match detail area: header,
 * lineup, scores, stats, head-to-head, standings and fixture, betting, a V2 betting variant, and
 * commentaries. The rest are a scheduler provider, config, locale and betting helpers, match
 * favourite and favourite team handlers, a performance logger, the geo-restriction manager and a
 * mute handler. The class keeps no state and adds only a non-null check on the result.
 */
package com.evtedor.livescores.di;

import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballMatchDetailHeaderUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailBettingUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailBettingUseCaseV2;
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailCommentariesUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailHeadToHeadUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailLineupUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailScoresUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailStandinsAndFixtureUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailStatsUseCase;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.mute.MuteMatchHandler;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.volleyball.match.VolleyballMatchPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideVolleyballMatchPresenter$app_matchendirectProductionReleaseFactory implements Provider {
  /**
   * Every parameter after module is passed on unchanged, so the module alone decides how the
   * presenter uses each one. Both betting use cases are forwarded side by side, the plain one
   * first and then the V2 one.
   */
  public static VolleyballMatchPresenter provideVolleyballMatchPresenter$app_matchendirectProductionRelease(
      CommonUIModule module, AndroidSchedulerProvider schedulerProvider,
      ConfigHelper configHelper, LocaleHelper localeHelper,
      BettingHelper bettingHelper,
      FetchVolleyballMatchDetailHeaderUseCase fetchVolleyballMatchDetailHeaderUseCase,
      FetchVolleyballMatchDetailLineupUseCase fetchVolleyballMatchDetailLineupUseCase,
      FetchVolleyballMatchDetailScoresUseCase fetchVolleyballMatchDetailScoresUseCase,
      FetchVolleyballMatchDetailStatsUseCase fetchVolleyballMatchDetailStatsUseCase,
      FetchVolleyballMatchDetailHeadToHeadUseCase fetchVolleyballMatchDetailHeadToHeadUseCase,
      FetchVolleyballMatchDetailStandinsAndFixtureUseCase fetchVolleyballMatchDetailStandinsAndFixtureUseCase,
      FetchVolleyballMatchDetailBettingUseCase fetchVolleyballMatchDetailBettingUseCase,
      FetchVolleyballMatchDetailBettingUseCaseV2 fetchVolleyballMatchDetailBettingUseCaseV2,
      FetchVolleyballMatchDetailCommentariesUseCase fetchVolleyballMatchDetailCommentariesUseCase,
      VolleyballMatchFavoriteHandler matchFavoriteHandler,
      VolleyballFavoriteTeams favoriteTeamsManager,
      PerformanceAnalyticsLogger performanceAnalyticsLogger,
      GeoRestrictedFeaturesManager geoRestrictedFeaturesManager,
      MuteMatchHandler muteMatchHandler) {
    // The argument order here follows the parameter list above: scheduler and helpers first, then
    // the nine use cases, then favourites, logging, geo-restriction and mute handling. If the
    // module returns null, checkNotNullFromProvides throws a NullPointerException, so the returned
    // presenter is never null.
    return Preconditions.checkNotNullFromProvides(module.provideVolleyballMatchPresenter$app_matchendirectProductionRelease(schedulerProvider, configHelper, localeHelper, bettingHelper, fetchVolleyballMatchDetailHeaderUseCase, fetchVolleyballMatchDetailLineupUseCase, fetchVolleyballMatchDetailScoresUseCase, fetchVolleyballMatchDetailStatsUseCase, fetchVolleyballMatchDetailHeadToHeadUseCase, fetchVolleyballMatchDetailStandinsAndFixtureUseCase, fetchVolleyballMatchDetailBettingUseCase, fetchVolleyballMatchDetailBettingUseCaseV2, fetchVolleyballMatchDetailCommentariesUseCase, matchFavoriteHandler, favoriteTeamsManager, performanceAnalyticsLogger, geoRestrictedFeaturesManager, muteMatchHandler));
  }
}
