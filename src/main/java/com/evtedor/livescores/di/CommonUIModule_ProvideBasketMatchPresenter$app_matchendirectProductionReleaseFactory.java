/*
 * Builds a BasketMatchPresenter from thirteen dependencies. They cover scheduling, config, locale,
 * betting, three fetch use cases, match and team favourite handlers, a mute handler, a performance
 * logger, geo-restriction and language helpers. Each dependency arrives as a Provider, which the
 * constructor or create stores and which is resolved only when get() runs. get() passes the
 * resolved values through the static provide method to the CommonUIModule method of the same name,
 * which constructs the presenter. That static method also works for callers that hold ready
 * values, and it refuses a null result.
 */
package com.evtedor.livescores.di;

import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketMatchBettingUseCase;
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketMatchBettingUseCaseV2;
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketMatchUseCase;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.mute.MuteMatchHandler;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.basketball.match.BasketMatchPresenter;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideBasketMatchPresenter$app_matchendirectProductionReleaseFactory implements Provider<BasketMatchPresenter> {
    /**
     * One module instance backs every get() call. The factory caches no presenter, so each call
     * reaches the module again.
     */
    private final CommonUIModule module;
    private final Provider<AndroidSchedulerProvider> androidSchedulerProvider;
    private final Provider<ConfigHelper> configHelperProvider;
    private final Provider<LocaleHelper> localeHelperProvider;
    private final Provider<BettingHelper> bettingHelperProvider;
    private final Provider<FetchBasketMatchUseCase> fetchBasketMatchUseCaseProvider;
    /**
     * FetchBasketMatchBettingUseCase and FetchBasketMatchBettingUseCaseV2 are separate types with
     * separate providers, and both are resolved and passed on every get(). The V2 one is held
     * under the name fetchMatchV2BettingUseCaseProvider. That name runs through the constructor,
     * create and the static method, so a rename has to touch all of them.
     */
    private final Provider<FetchBasketMatchBettingUseCase> fetchBasketMatchBettingUseCaseProvider;
    private final Provider<FetchBasketMatchBettingUseCaseV2> fetchMatchV2BettingUseCaseProvider;
    /**
     * Two favourite handlers are wired: a BasketMatchFavoriteHandler here and a
     * BasketTeamFavoriteHandler at the end of the list. Their types differ, so swapping them in
     * any call would not compile.
     */
    private final Provider<BasketMatchFavoriteHandler> matchFavoriteHandlerProvider;
    /**
     * PerformanceAnalyticsLogger is imported from a separate framework.analytics.performance
     * package rather than the livescores packages that supply the other dependencies.
     */
    private final Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider;
    private final Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider;
    private final Provider<LanguageHelper> languageHelperProvider;
    /**
     * MuteMatchHandler comes from the favourite.mute package and is passed twelfth, just before
     * the team favourite handler.
     */
    private final Provider<MuteMatchHandler> muteMatchHandlerProvider;
    private final Provider<BasketTeamFavoriteHandler> teamFavoriteHandlerProvider;

    /**
     * Stores the module and all thirteen providers without calling any of them. An exception from
     * a provider therefore appears only on get(), not when the factory is built.
     */
    public CommonUIModule_ProvideBasketMatchPresenter$app_matchendirectProductionReleaseFactory(
            CommonUIModule module,
            Provider<AndroidSchedulerProvider> androidSchedulerProvider,
            Provider<ConfigHelper> configHelperProvider,
            Provider<LocaleHelper> localeHelperProvider,
            Provider<BettingHelper> bettingHelperProvider,
            Provider<FetchBasketMatchUseCase> fetchBasketMatchUseCaseProvider,
            Provider<FetchBasketMatchBettingUseCase> fetchBasketMatchBettingUseCaseProvider,
            Provider<FetchBasketMatchBettingUseCaseV2> fetchMatchV2BettingUseCaseProvider,
            Provider<BasketMatchFavoriteHandler> matchFavoriteHandlerProvider,
            Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider,
            Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider,
            Provider<LanguageHelper> languageHelperProvider,
            Provider<MuteMatchHandler> muteMatchHandlerProvider,
            Provider<BasketTeamFavoriteHandler> teamFavoriteHandlerProvider
    ) {
        this.module = module;
        this.androidSchedulerProvider = androidSchedulerProvider;
        this.configHelperProvider = configHelperProvider;
        this.localeHelperProvider = localeHelperProvider;
        this.bettingHelperProvider = bettingHelperProvider;
        this.fetchBasketMatchUseCaseProvider = fetchBasketMatchUseCaseProvider;
        this.fetchBasketMatchBettingUseCaseProvider = fetchBasketMatchBettingUseCaseProvider;
        this.fetchMatchV2BettingUseCaseProvider = fetchMatchV2BettingUseCaseProvider;
        this.matchFavoriteHandlerProvider = matchFavoriteHandlerProvider;
        this.performanceAnalyticsLoggerProvider = performanceAnalyticsLoggerProvider;
        this.geoRestrictedFeaturesManagerProvider = geoRestrictedFeaturesManagerProvider;
        this.languageHelperProvider = languageHelperProvider;
        this.muteMatchHandlerProvider = muteMatchHandlerProvider;
        this.teamFavoriteHandlerProvider = teamFavoriteHandlerProvider;
    }

    @Override
    public BasketMatchPresenter get() {
        // Java evaluates these arguments left to right, so the scheduler provider is asked first
        // and the team favourite handler provider last. For example, if the fifth provider, for
        // the fetch match use case, throws, the eight after it are never asked and the module is
        // not called.
        return provideBasketMatchPresenter$app_matchendirectProductionRelease(
                module,
                androidSchedulerProvider.get(),
                configHelperProvider.get(),
                localeHelperProvider.get(),
                bettingHelperProvider.get(),
                fetchBasketMatchUseCaseProvider.get(),
                fetchBasketMatchBettingUseCaseProvider.get(),
                fetchMatchV2BettingUseCaseProvider.get(),
                matchFavoriteHandlerProvider.get(),
                performanceAnalyticsLoggerProvider.get(),
                geoRestrictedFeaturesManagerProvider.get(),
                languageHelperProvider.get(),
                muteMatchHandlerProvider.get(),
                teamFavoriteHandlerProvider.get()
        );
    }

    /**
     * Does exactly what the constructor does and adds no checks. Each Provider has its own type
     * argument, so the compiler rejects misplaced arguments here.
     */
    public static CommonUIModule_ProvideBasketMatchPresenter$app_matchendirectProductionReleaseFactory create(
            CommonUIModule module,
            Provider<AndroidSchedulerProvider> androidSchedulerProvider,
            Provider<ConfigHelper> configHelperProvider,
            Provider<LocaleHelper> localeHelperProvider,
            Provider<BettingHelper> bettingHelperProvider,
            Provider<FetchBasketMatchUseCase> fetchBasketMatchUseCaseProvider,
            Provider<FetchBasketMatchBettingUseCase> fetchBasketMatchBettingUseCaseProvider,
            Provider<FetchBasketMatchBettingUseCaseV2> fetchMatchV2BettingUseCaseProvider,
            Provider<BasketMatchFavoriteHandler> matchFavoriteHandlerProvider,
            Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider,
            Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider,
            Provider<LanguageHelper> languageHelperProvider,
            Provider<MuteMatchHandler> muteMatchHandlerProvider,
            Provider<BasketTeamFavoriteHandler> teamFavoriteHandlerProvider
    ) {
        return new CommonUIModule_ProvideBasketMatchPresenter$app_matchendirectProductionReleaseFactory(
                module,
                androidSchedulerProvider,
                configHelperProvider,
                localeHelperProvider,
                bettingHelperProvider,
                fetchBasketMatchUseCaseProvider,
                fetchBasketMatchBettingUseCaseProvider,
                fetchMatchV2BettingUseCaseProvider,
                matchFavoriteHandlerProvider,
                performanceAnalyticsLoggerProvider,
                geoRestrictedFeaturesManagerProvider,
                languageHelperProvider,
                muteMatchHandlerProvider,
                teamFavoriteHandlerProvider
        );
    }

    /**
     * Lets a caller that already holds the thirteen values get a presenter without any providers.
     * The values go to the module unchanged and in the same order they arrive.
     */
    public static BasketMatchPresenter provideBasketMatchPresenter$app_matchendirectProductionRelease(
            CommonUIModule module,
            AndroidSchedulerProvider androidSchedulerProvider,
            ConfigHelper configHelper,
            LocaleHelper localeHelper,
            BettingHelper bettingHelper,
            FetchBasketMatchUseCase fetchBasketMatchUseCase,
            FetchBasketMatchBettingUseCase fetchBasketMatchBettingUseCase,
            FetchBasketMatchBettingUseCaseV2 fetchMatchV2BettingUseCase,
            BasketMatchFavoriteHandler matchFavoriteHandler,
            PerformanceAnalyticsLogger performanceAnalyticsLogger,
            GeoRestrictedFeaturesManager geoRestrictedFeaturesManager,
            LanguageHelper languageHelper,
            MuteMatchHandler muteMatchHandler,
            BasketTeamFavoriteHandler teamFavoriteHandler
    ) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null. So
        // every path through this class either yields a non-null presenter or throws.
        return Preconditions.checkNotNullFromProvides(
                module.provideBasketMatchPresenter$app_matchendirectProductionRelease(
                        androidSchedulerProvider,
                        configHelper,
                        localeHelper,
                        bettingHelper,
                        fetchBasketMatchUseCase,
                        fetchBasketMatchBettingUseCase,
                        fetchMatchV2BettingUseCase,
                        matchFavoriteHandler,
                        performanceAnalyticsLogger,
                        geoRestrictedFeaturesManager,
                        languageHelper,
                        muteMatchHandler,
                        teamFavoriteHandler
                )
        );
    }
}
