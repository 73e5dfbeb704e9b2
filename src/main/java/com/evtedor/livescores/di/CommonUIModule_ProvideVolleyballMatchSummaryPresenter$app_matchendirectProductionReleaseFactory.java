/*
 * Builds the presenter for the volleyball match summary screen, whose return type is
 * VolleyballMatchDetailPresenter even though the method speaks of a summary. Twenty dependencies
 * reach CommonUIModule. Among them are a predictor use case, a summary card order provider, a
 * matches socket fetcher, a match details helper from the football summary package, screen
 * utilities, Gigya profile helpers, RxBus, and both a Scheduler and an AndroidSchedulerProvider.
 * The module constructs the presenter, and this class relays the arguments and null-checks the
 * result.
 */
package com.evtedor.livescores.di;

import android.content.Context;
import android.content.res.Resources;

import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyBallPredictorUseCase;
import com.evtedor.livescores.gigya.GigyaHelper;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.GigyaUserProfileHelper;
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.details.MatchDetailsHelper;
import com.evtedor.livescores.presentation.ui.match.VolleyballMatchSummaryCardOrderProvider;
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.VolleyballMatchDetailPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;
import com.evtedor.livescores.singleton.MatchesSocketFetcher;
import com.evtedor.livescores.singleton.RxBus;
import com.evtedor.livescores.utils.ScreenUtils;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideVolleyballMatchSummaryPresenter$app_matchendirectProductionReleaseFactory implements Provider {
  /**
   * Much of this list matches the line-up presenter's factory: data, config, locale, advertising
   * id, Gigya, betting, resources, context, geo-restriction, RxBus, both schedulers and language.
   * It adds the predictor, card order, screen, match details and socket dependencies.
   */
  public static VolleyballMatchDetailPresenter provideVolleyballMatchSummaryPresenter$app_matchendirectProductionRelease(
      CommonUIModule module, DataManager dataManager, ConfigHelper configHelper,
      LocaleHelper localeHelper, AdvertisingIdHelper advertisingIdHelper,
      FetchVolleyBallPredictorUseCase fetchVolleyBallPredictorUseCase,
      AppConfigProvider appConfigProvider,
      VolleyballMatchSummaryCardOrderProvider volleyballMatchSummaryCardOrderProvider,
      GigyaUserProfileHelper gigyaUserProfileHelper, GigyaHelper gigyaHelper,
      Scheduler scheduler, BettingHelper bettingHelper, Resources resources,
      ScreenUtils screenUtils, MatchDetailsHelper matchDetailsHelper,
      Context context,
      GeoRestrictedFeaturesManager geoRestrictedFeaturesManager, RxBus rxBus,
      MatchesSocketFetcher matchesSocketFetcher,
      AndroidSchedulerProvider schedulerProvider, LanguageHelper languageHelper) {
    // Arguments keep their declared order, and a null return from the module makes the check throw
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideVolleyballMatchSummaryPresenter$app_matchendirectProductionRelease(dataManager, configHelper, localeHelper, advertisingIdHelper, fetchVolleyBallPredictorUseCase, appConfigProvider, volleyballMatchSummaryCardOrderProvider, gigyaUserProfileHelper, gigyaHelper, scheduler, bettingHelper, resources, screenUtils, matchDetailsHelper, context, geoRestrictedFeaturesManager, rxBus, matchesSocketFetcher, schedulerProvider, languageHelper));
  }
}
