/*
 * Supplies a BasketMatchDetailPresenter, even though the factory and its methods use the word
 * Summary, by resolving twenty dependencies and passing them to the CommonUIModule method of the
 * same name. The dependencies include data and config access, locale and language helpers, an
 * advertising id helper, predictor and poll use cases, a card-order provider, two helpers from the
 * preferences and top-level packages, Android Resources and Context, screen and match-detail
 * helpers, geo-restriction, an RxBus and two scheduling types. The constructor and create store
 * twenty providers without calling them. get() resolves every one of them on each call and
 * delegates to the static provide method, which refuses a null result.
 */
package com.evtedor.livescores.di;

import android.content.Context;
import android.content.res.Resources;

import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketPollUseCase;
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketPredictorUseCase;
import com.evtedor.livescores.gigya.GigyaHelper;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.GigyaUserProfileHelper;
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.basketball.match.detail.BasketMatchDetailPresenter;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.details.MatchDetailsHelper;
import com.evtedor.livescores.presentation.ui.match.BasketMatchSummaryCardOrderProvider;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;
import com.evtedor.livescores.singleton.RxBus;
import com.evtedor.livescores.utils.ScreenUtils;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideBasketMatchSummaryPresenter$app_matchendirectProductionReleaseFactory implements Provider<BasketMatchDetailPresenter> {
    /**
     * Each get() call reuses this module; the factory caches no presenter.
     */
    private final CommonUIModule module;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<ConfigHelper> configHelperProvider;
    private final Provider<LocaleHelper> localeHelperProvider;
    /**
     * AdvertisingIdHelper is resolved on every get() like the rest. Nothing here reads it before
     * passing it on as the fourth argument.
     */
    private final Provider<AdvertisingIdHelper> advertisingIdHelperProvider;
    /**
     * The predictor and poll use cases are separate types from the basketball interactors package.
     * They reach the module as the fifth and sixth arguments.
     */
    private final Provider<FetchBasketPredictorUseCase> fetchBasketPredictorUseCaseProvider;
    private final Provider<FetchBasketPollUseCase> fetchBasketPollUseCaseProvider;
    /**
     * Despite the name, this field is a javax Provider that wraps an AppConfigProvider. Calling
     * get() on it yields that AppConfigProvider, which is what the module receives.
     * basketMatchSummaryCardOrderProvider and androidSchedulerProvider follow the same pattern.
     */
    private final Provider<AppConfigProvider> appConfigProvider;
    private final Provider<BasketMatchSummaryCardOrderProvider> basketMatchSummaryCardOrderProvider;
    private final Provider<GigyaUserProfileHelper> gigyaUserProfileHelperProvider;
    private final Provider<GigyaHelper> gigyaHelperProvider;
    /**
     * Scheduling comes in through two different types: a com.evtedor.android.scheduler.Scheduler
     * here and an AndroidSchedulerProvider near the end. Each goes to its own parameter slot.
     */
    private final Provider<Scheduler> schedulerProvider;
    /**
     * BettingHelper is passed twelfth, right after the Scheduler. The order of field declarations
     * has no effect; only the argument order at each call site matters.
     */
    private final Provider<BettingHelper> bettingHelperProvider;
    /**
     * Resources and Context fill separate slots, each from its own provider. The module gets
     * whatever those bindings return; neither value is derived from the other here.
     */
    private final Provider<Resources> resourcesProvider;
    private final Provider<ScreenUtils> screenUtilsProvider;
    /**
     * MatchDetailsHelper is imported from the football match summary package, so this basketball
     * factory depends on that football code.
     */
    private final Provider<MatchDetailsHelper> matchDetailsHelperProvider;
    private final Provider<Context> contextProvider;
    private final Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider;
    /**
     * RxBus is resolved from its provider like any other dependency. This factory subscribes to
     * nothing and only forwards it.
     */
    private final Provider<RxBus> rxBusProvider;
    private final Provider<AndroidSchedulerProvider> androidSchedulerProvider;
    private final Provider<LanguageHelper> languageHelperProvider;

    /**
     * Stores all twenty providers plus the module and calls none of them, so an exception from a
     * binding appears only when get() runs.
     */
    public CommonUIModule_ProvideBasketMatchSummaryPresenter$app_matchendirectProductionReleaseFactory(
            CommonUIModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<ConfigHelper> configHelperProvider,
            Provider<LocaleHelper> localeHelperProvider,
            Provider<AdvertisingIdHelper> advertisingIdHelperProvider,
            Provider<FetchBasketPredictorUseCase> fetchBasketPredictorUseCaseProvider,
            Provider<FetchBasketPollUseCase> fetchBasketPollUseCaseProvider,
            Provider<AppConfigProvider> appConfigProvider,
            Provider<BasketMatchSummaryCardOrderProvider> basketMatchSummaryCardOrderProvider,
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
            Provider<AndroidSchedulerProvider> androidSchedulerProvider,
            Provider<LanguageHelper> languageHelperProvider
    ) {
        // Plain assignments in parameter order. No provider is checked for null, so a null one
        // would throw a NullPointerException on the first get().
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.configHelperProvider = configHelperProvider;
        this.localeHelperProvider = localeHelperProvider;
        this.advertisingIdHelperProvider = advertisingIdHelperProvider;
        this.fetchBasketPredictorUseCaseProvider = fetchBasketPredictorUseCaseProvider;
        this.fetchBasketPollUseCaseProvider = fetchBasketPollUseCaseProvider;
        this.appConfigProvider = appConfigProvider;
        this.basketMatchSummaryCardOrderProvider = basketMatchSummaryCardOrderProvider;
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
        this.androidSchedulerProvider = androidSchedulerProvider;
        this.languageHelperProvider = languageHelperProvider;
    }

    /**
     * Every call resolves all twenty dependencies again, whether or not any of them changed. The
     * cost of one call is the sum of what those providers do.
     */
    @Override
    public BasketMatchDetailPresenter get() {
        // The twenty providers are asked strictly left to right, data manager first and language
        // helper last. For example, if the eleventh, the Scheduler provider, throws, the nine
        // after it are never asked, the ten already resolved are discarded and the module is not
        // called.
        return provideBasketMatchSummaryPresenter$app_matchendirectProductionRelease(
                module,
                dataManagerProvider.get(),
                configHelperProvider.get(),
                localeHelperProvider.get(),
                advertisingIdHelperProvider.get(),
                fetchBasketPredictorUseCaseProvider.get(),
                fetchBasketPollUseCaseProvider.get(),
                appConfigProvider.get(),
                basketMatchSummaryCardOrderProvider.get(),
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
                androidSchedulerProvider.get(),
                languageHelperProvider.get()
        );
    }

    /**
     * Equivalent to the constructor. Each Provider has its own type argument, so passing two of
     * them in swapped positions fails to compile instead of sending a dependency to the wrong
     * slot.
     */
    public static CommonUIModule_ProvideBasketMatchSummaryPresenter$app_matchendirectProductionReleaseFactory create(
            CommonUIModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<ConfigHelper> configHelperProvider,
            Provider<LocaleHelper> localeHelperProvider,
            Provider<AdvertisingIdHelper> advertisingIdHelperProvider,
            Provider<FetchBasketPredictorUseCase> fetchBasketPredictorUseCaseProvider,
            Provider<FetchBasketPollUseCase> fetchBasketPollUseCaseProvider,
            Provider<AppConfigProvider> appConfigProvider,
            Provider<BasketMatchSummaryCardOrderProvider> basketMatchSummaryCardOrderProvider,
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
            Provider<AndroidSchedulerProvider> androidSchedulerProvider,
            Provider<LanguageHelper> languageHelperProvider
    ) {
        return new CommonUIModule_ProvideBasketMatchSummaryPresenter$app_matchendirectProductionReleaseFactory(
                module,
                dataManagerProvider,
                configHelperProvider,
                localeHelperProvider,
                advertisingIdHelperProvider,
                fetchBasketPredictorUseCaseProvider,
                fetchBasketPollUseCaseProvider,
                appConfigProvider,
                basketMatchSummaryCardOrderProvider,
                gigyaUserProfileHelperProvider,
                gigyaHelperProvider,
                schedulerProvider,
                bettingHelperProvider,
                resourcesProvider,
                screenUtilsProvider,
                matchDetailsHelperProvider,
                contextProvider,
                geoRestrictedFeaturesManagerProvider,
                rxBusProvider,
                androidSchedulerProvider,
                languageHelperProvider
        );
    }

    /**
     * Callers that hold all twenty values can build the presenter directly without providers. The
     * arguments go to the module unchanged and in the same order.
     */
    public static BasketMatchDetailPresenter provideBasketMatchSummaryPresenter$app_matchendirectProductionRelease(
            CommonUIModule module,
            DataManager dataManager,
            ConfigHelper configHelper,
            LocaleHelper localeHelper,
            AdvertisingIdHelper advertisingIdHelper,
            FetchBasketPredictorUseCase fetchBasketPredictorUseCase,
            FetchBasketPollUseCase fetchBasketPollUseCase,
            AppConfigProvider appConfigProvider,
            BasketMatchSummaryCardOrderProvider basketMatchSummaryCardOrderProvider,
            GigyaUserProfileHelper gigyaUserProfileHelper,
            GigyaHelper gigyaHelper,
            Scheduler scheduler,
            BettingHelper bettingHelper,
            Resources resources,
            ScreenUtils screenUtils,
            MatchDetailsHelper matchDetailsHelper,
            Context context,
            GeoRestrictedFeaturesManager geoRestrictedFeaturesManager,
            RxBus rxBus,
            AndroidSchedulerProvider androidSchedulerProvider,
            LanguageHelper languageHelper
    ) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null. So get() either returns a non-null BasketMatchDetailPresenter or throws.
        return Preconditions.checkNotNullFromProvides(
                module.provideBasketMatchSummaryPresenter$app_matchendirectProductionRelease(
                        dataManager,
                        configHelper,
                        localeHelper,
                        advertisingIdHelper,
                        fetchBasketPredictorUseCase,
                        fetchBasketPollUseCase,
                        appConfigProvider,
                        basketMatchSummaryCardOrderProvider,
                        gigyaUserProfileHelper,
                        gigyaHelper,
                        scheduler,
                        bettingHelper,
                        resources,
                        screenUtils,
                        matchDetailsHelper,
                        context,
                        geoRestrictedFeaturesManager,
                        rxBus,
                        androidSchedulerProvider,
                        languageHelper
                )
        );
    }
}
