/*
 * Provides a TennisMatchDetailPresenter by handing CommonUIModule eighteen dependencies. These
 * span data and preference helpers, tennis predictor and poll use cases, a card-order provider, a
 * Scheduler alongside an AndroidSchedulerProvider, Android Resources and Context, screen and
 * match-detail utilities, the geo-restricted features manager and an RxBus. The result is returned
 * only when it is non-null, and the factory itself holds nothing.
 */
package com.evtedor.livescores.di;

import android.content.Context;
import android.content.res.Resources;

import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisPollUseCase;
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisPredictorUseCase;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.details.MatchDetailsHelper;
import com.evtedor.livescores.presentation.ui.match.TennisMatchSummaryCardOrderProvider;
import com.evtedor.livescores.presentation.ui.tennis.match.detail.TennisMatchDetailPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;
import com.evtedor.livescores.singleton.RxBus;
import com.evtedor.livescores.utils.ScreenUtils;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideTennisMatchSummaryPresenter$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * The method name says summary while the return type is TennisMatchDetailPresenter, so anyone
   * looking for where the detail presenter is built will find it here. Both the Scheduler and the
   * AndroidSchedulerProvider are passed on separately.
   */
  public static TennisMatchDetailPresenter provideTennisMatchSummaryPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, DataManager dataManager, ConfigHelper configHelper, LocaleHelper localeHelper, AdvertisingIdHelper advertisingIdHelper, FetchTennisPredictorUseCase fetchTennisPredictorUseCase, FetchTennisPollUseCase fetchTennisPollUseCase, AppConfigProvider appConfigProvider, TennisMatchSummaryCardOrderProvider tennisMatchSummaryCardOrderProvider, Scheduler scheduler, BettingHelper bettingHelper, Resources resources, ScreenUtils screenUtils, MatchDetailsHelper matchDetailsHelper, Context context, GeoRestrictedFeaturesManager geoRestrictedFeaturesManager, RxBus rxBus, AndroidSchedulerProvider androidSchedulerProvider, LanguageHelper languageHelper)
  {
    // All eighteen arguments are forwarded in order. A null from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(commonUIModule.provideTennisMatchSummaryPresenter$app_matchendirectProductionRelease(dataManager, configHelper, localeHelper, advertisingIdHelper, fetchTennisPredictorUseCase, fetchTennisPollUseCase, appConfigProvider, tennisMatchSummaryCardOrderProvider, scheduler, bettingHelper, resources, screenUtils, matchDetailsHelper, context, geoRestrictedFeaturesManager, rxBus, androidSchedulerProvider, languageHelper));
  }
}
