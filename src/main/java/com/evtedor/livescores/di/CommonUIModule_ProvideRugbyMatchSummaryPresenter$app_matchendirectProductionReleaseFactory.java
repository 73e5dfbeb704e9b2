/*
 * Supplies a RugbyMatchDetailPresenter, although the class and the module method are named for a
 * summary presenter. On get() it resolves twenty dependencies and hands them in order to the
 * CommonUIModule provide method. Among them are the data, config, locale, language and betting
 * helpers, a predictor use case, a card-order provider, two user-profile helpers, Resources,
 * screen utilities, a match-details helper, an event bus, a matches socket fetcher and two kinds
 * of scheduler. A static method runs the same call with resolved instances, and both paths reject
 * a null presenter through Dagger's checkNotNullFromProvides.
 */
package com.evtedor.livescores.di;

import android.content.Context;
import android.content.res.Resources;

import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyPredictorUseCase;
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
import com.evtedor.livescores.presentation.ui.match.RugbyMatchSummaryCardOrderProvider;
import com.evtedor.livescores.presentation.ui.rugby.match.detail.RugbyMatchDetailPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;
import com.evtedor.livescores.singleton.MatchesSocketFetcher;
import com.evtedor.livescores.singleton.RxBus;
import com.evtedor.livescores.utils.ScreenUtils;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Provider<RugbyMatchDetailPresenter>, so that is the type this factory yields,
 * whatever the summary naming suggests.
 */
public final class CommonUIModule_ProvideRugbyMatchSummaryPresenter$app_matchendirectProductionReleaseFactory implements Provider<RugbyMatchDetailPresenter> {
  private final CommonUIModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<AdvertisingIdHelper> advertisingIdHelperProvider;

  private final Provider<FetchRugbyPredictorUseCase> fetchRugbyPredictorUseCaseProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  /**
   * Holds a Provider<RugbyMatchSummaryCardOrderProvider>, so get() returns the card-order provider
   * object. The static method receives that object under the shorter name cardOrderProvider.
   */
  private final Provider<RugbyMatchSummaryCardOrderProvider> rugbyMatchSummaryCardOrderProvider;

  private final Provider<GigyaUserProfileHelper> gigyaUserProfileHelperProvider;

  private final Provider<GigyaHelper> gigyaHelperProvider;

  /**
   * This is a Provider<Scheduler>. The AndroidSchedulerProvider dependency is held separately in
   * schedulerProvider2, so the two names differ only by a suffix while their types differ.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<BettingHelper> bettingHelperProvider;

  /**
   * Android Resources are supplied as their own dependency, alongside the Context held in
   * contextProvider.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<ScreenUtils> screenUtilsProvider;

  private final Provider<MatchDetailsHelper> matchDetailsHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * The static method names the resolved value socketFetcher.
   */
  private final Provider<MatchesSocketFetcher> matchesSocketFetcherProvider;

  /**
   * Second scheduler-related provider, typed AndroidSchedulerProvider. It is passed next to last,
   * after the socket fetcher, and the static method calls it rxAndroidSchedulerProvider.
   */
  private final Provider<AndroidSchedulerProvider> schedulerProvider2;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * The module and twenty providers are stored in declaration order with no resolution, so
   * collaborators such as the socket fetcher are only reached when a presenter is requested.
   */
  public CommonUIModule_ProvideRugbyMatchSummaryPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<AdvertisingIdHelper> advertisingIdHelperProvider,
      Provider<FetchRugbyPredictorUseCase> fetchRugbyPredictorUseCaseProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<RugbyMatchSummaryCardOrderProvider> rugbyMatchSummaryCardOrderProvider,
      Provider<GigyaUserProfileHelper> gigyaUserProfileHelperProvider,
      Provider<GigyaHelper> gigyaHelperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<BettingHelper> bettingHelperProvider,
      Provider<Resources> resourcesProvider,
      Provider<ScreenUtils> screenUtilsProvider,
      Provider<MatchDetailsHelper> matchDetailsHelperProvider,
      Provider<Context> contextProvider,
      Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<MatchesSocketFetcher> matchesSocketFetcherProvider,
      Provider<AndroidSchedulerProvider> schedulerProvider2,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.configHelperProvider = configHelperProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.advertisingIdHelperProvider = advertisingIdHelperProvider;
    this.fetchRugbyPredictorUseCaseProvider = fetchRugbyPredictorUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.rugbyMatchSummaryCardOrderProvider = rugbyMatchSummaryCardOrderProvider;
    this.gigyaUserProfileHelperProvider = gigyaUserProfileHelperProvider;
    this.gigyaHelperProvider = gigyaHelperProvider;
    this.schedulerProvider = schedulerProvider;
    this.bettingHelperProvider = bettingHelperProvider;
    this.resourcesProvider = resourcesProvider;
    this.screenUtilsProvider = screenUtilsProvider;
    this.matchDetailsHelperProvider = matchDetailsHelperProvider;
    this.contextProvider = contextProvider;
    this.geoRestrictedFeaturesManagerProvider = geoRestrictedFeaturesManagerProvider;
    this.rxBusProvider = rxBusProvider;
    this.matchesSocketFetcherProvider = matchesSocketFetcherProvider;
    this.schedulerProvider2 = schedulerProvider2;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public RugbyMatchDetailPresenter get() {
    // The two scheduler arguments travel in separate slots, Scheduler tenth and
    // AndroidSchedulerProvider nineteenth. Every get() fetches all twenty in this order, and a
    // throw from any one skips the rest and the module call.
    return Preconditions.checkNotNullFromProvides(
        module.provideRugbyMatchSummaryPresenter$app_matchendirectProductionRelease(
            dataManagerProvider.get(),
            configHelperProvider.get(),
            localeHelperProvider.get(),
            advertisingIdHelperProvider.get(),
            fetchRugbyPredictorUseCaseProvider.get(),
            appConfigProvider.get(),
            rugbyMatchSummaryCardOrderProvider.get(),
            gigyaUserProfileHelperProvider.get(),
            gigyaHelperProvider.get(),
            schedulerProvider.get(),
            bettingHelperProvider.get(),
            resourcesProvider.get(),
            screenUtilsProvider.get(),
            matchDetailsHelperProvider.get(),
            contextProvider.get(),
            geoRestrictedFeaturesManagerProvider.get(),
            rxBusProvider.get(),
            matchesSocketFetcherProvider.get(),
            schedulerProvider2.get(),
            languageHelperProvider.get()));
  }

  /**
   * Parameter names differ from the field names in three places: cardOrderProvider, socketFetcher
   * and rxAndroidSchedulerProvider. Their positions still match get() one for one.
   */
  public static RugbyMatchDetailPresenter provideRugbyMatchSummaryPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, DataManager dataManager, ConfigHelper configHelper, LocaleHelper localeHelper, AdvertisingIdHelper advertisingIdHelper, FetchRugbyPredictorUseCase fetchRugbyPredictorUseCase, AppConfigProvider appConfigProvider, RugbyMatchSummaryCardOrderProvider cardOrderProvider, GigyaUserProfileHelper gigyaUserProfileHelper, GigyaHelper gigyaHelper, Scheduler scheduler, BettingHelper bettingHelper, Resources resources, ScreenUtils screenUtils, MatchDetailsHelper matchDetailsHelper, Context context, GeoRestrictedFeaturesManager geoRestrictedFeaturesManager, RxBus rxBus, MatchesSocketFetcher socketFetcher, AndroidSchedulerProvider rxAndroidSchedulerProvider, LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRugbyMatchSummaryPresenter$app_matchendirectProductionRelease(dataManager, configHelper, localeHelper, advertisingIdHelper, fetchRugbyPredictorUseCase, appConfigProvider, cardOrderProvider, gigyaUserProfileHelper, gigyaHelper, scheduler, bettingHelper, resources, screenUtils, matchDetailsHelper, context, geoRestrictedFeaturesManager, rxBus, socketFetcher, rxAndroidSchedulerProvider, languageHelper));
  }
}
