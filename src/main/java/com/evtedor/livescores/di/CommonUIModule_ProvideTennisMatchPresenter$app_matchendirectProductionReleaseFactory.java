/*
 * Supplies a TennisMatchPresenter by handing CommonUIModule twelve collaborators. They are a
 * scheduler provider, the config, locale, betting and language helpers, the tennis match use case
 * with two betting use cases, a favourites handler, a mute handler, a performance analytics logger
 * and the geo-restricted features manager. The module's result is returned after a non-null check,
 * and the factory keeps no state.
 */
package com.evtedor.livescores.di;

import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisMatchBettingUseCase;
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisMatchBettingUseCaseV2;
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisMatchUseCase;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.mute.MuteMatchHandler;
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.tennis.match.TennisMatchPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideTennisMatchPresenter$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * Both FetchTennisMatchBettingUseCase and FetchTennisMatchBettingUseCaseV2 are required and
   * forwarded. The factory does not pick between them, so any choice is made after this point.
   */
  public static TennisMatchPresenter provideTennisMatchPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, AndroidSchedulerProvider androidSchedulerProvider, ConfigHelper configHelper, LocaleHelper localeHelper, BettingHelper bettingHelper, FetchTennisMatchUseCase fetchTennisMatchUseCase, FetchTennisMatchBettingUseCase fetchTennisMatchBettingUseCase, FetchTennisMatchBettingUseCaseV2 fetchTennisMatchBettingUseCaseV2, TennisMatchFavoriteHandler tennisMatchFavoriteHandler, PerformanceAnalyticsLogger performanceAnalyticsLogger, GeoRestrictedFeaturesManager geoRestrictedFeaturesManager, LanguageHelper languageHelper, MuteMatchHandler muteMatchHandler)
  {
    // Arguments reach the module unchanged and in declaration order. A null presenter throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(commonUIModule.provideTennisMatchPresenter$app_matchendirectProductionRelease(androidSchedulerProvider, configHelper, localeHelper, bettingHelper, fetchTennisMatchUseCase, fetchTennisMatchBettingUseCase, fetchTennisMatchBettingUseCaseV2, tennisMatchFavoriteHandler, performanceAnalyticsLogger, geoRestrictedFeaturesManager, languageHelper, muteMatchHandler));
  }
}
