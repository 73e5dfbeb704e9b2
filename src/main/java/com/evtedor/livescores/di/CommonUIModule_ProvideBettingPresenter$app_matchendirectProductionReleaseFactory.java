/*
 * Supplies a SimpleBettingPartnerPresenter, through methods named provideBettingPresenter, from
 * nine dependencies. They are an AndroidSchedulerProvider, a DataManager, a ConfigHelper, an
 * AnalyticsLogger, a FootballFavoriteManagerHelper, a FetchFootballBettingUseCase, a
 * BettingHelper, a MatchBettingMedMapper and a LocaleHelper. The use case, favourite helper and
 * mapper come from football packages. The constructor and create store nine providers without
 * calling them. get() resolves all nine on each call and passes them through the static provide
 * method to the CommonUIModule method of the same name, whose result must not be null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.domain.interactors.football.FetchFootballBettingUseCase;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.football.betting.MatchBettingMedMapper;
import com.evtedor.livescores.presentation.ui.football.betting.SimpleBettingPartnerPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideBettingPresenter$app_matchendirectProductionReleaseFactory implements Provider<SimpleBettingPartnerPresenter> {
    /**
     * Reused across calls; the factory caches no presenter.
     */
    private final CommonUIModule module;
    /**
     * A Provider of AndroidSchedulerProvider. Its get() yields that object, which becomes the
     * module's first argument.
     */
    private final Provider<AndroidSchedulerProvider> androidSchedulerProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<ConfigHelper> configHelperProvider;
    private final Provider<AnalyticsLogger> analyticsLoggerProvider;
    /**
     * The name manageHelperProvider does not match its type, FootballFavoriteManagerHelper. The
     * same name runs through the constructor, create and the static method, and the value is
     * passed fifth.
     */
    private final Provider<FootballFavoriteManagerHelper> manageHelperProvider;
    private final Provider<FetchFootballBettingUseCase> fetchFootballBettingUseCaseProvider;
    private final Provider<BettingHelper> bettingHelperProvider;
    /**
     * MatchBettingMedMapper is imported from the same football betting package as
     * SimpleBettingPartnerPresenter.
     */
    private final Provider<MatchBettingMedMapper> matchBettingMedMapperProvider;
    private final Provider<LocaleHelper> localeHelperProvider;

    /**
     * Only assigns fields. A null provider is not caught here and would throw a
     * NullPointerException on the first get().
     */
    public CommonUIModule_ProvideBettingPresenter$app_matchendirectProductionReleaseFactory(
            CommonUIModule module,
            Provider<AndroidSchedulerProvider> androidSchedulerProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<ConfigHelper> configHelperProvider,
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<FootballFavoriteManagerHelper> manageHelperProvider,
            Provider<FetchFootballBettingUseCase> fetchFootballBettingUseCaseProvider,
            Provider<BettingHelper> bettingHelperProvider,
            Provider<MatchBettingMedMapper> matchBettingMedMapperProvider,
            Provider<LocaleHelper> localeHelperProvider
    ) {
        this.module = module;
        this.androidSchedulerProvider = androidSchedulerProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.configHelperProvider = configHelperProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.manageHelperProvider = manageHelperProvider;
        this.fetchFootballBettingUseCaseProvider = fetchFootballBettingUseCaseProvider;
        this.bettingHelperProvider = bettingHelperProvider;
        this.matchBettingMedMapperProvider = matchBettingMedMapperProvider;
        this.localeHelperProvider = localeHelperProvider;
    }

    @Override
    public SimpleBettingPartnerPresenter get() {
        // The nine providers are evaluated left to right. For example, if the sixth, for the
        // football betting use case, throws, the betting helper, mapper and locale helper
        // providers are never asked and the module is not called.
        return provideBettingPresenter$app_matchendirectProductionRelease(
                module, androidSchedulerProvider.get(), dataManagerProvider.get(),
                configHelperProvider.get(), analyticsLoggerProvider.get(),
                manageHelperProvider.get(), fetchFootballBettingUseCaseProvider.get(),
                bettingHelperProvider.get(), matchBettingMedMapperProvider.get(),
                localeHelperProvider.get()
        );
    }

    /**
     * Equivalent to the constructor. The distinct Provider type arguments make the compiler reject
     * misplaced arguments.
     */
    public static CommonUIModule_ProvideBettingPresenter$app_matchendirectProductionReleaseFactory create(
            CommonUIModule module,
            Provider<AndroidSchedulerProvider> androidSchedulerProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<ConfigHelper> configHelperProvider,
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<FootballFavoriteManagerHelper> manageHelperProvider,
            Provider<FetchFootballBettingUseCase> fetchFootballBettingUseCaseProvider,
            Provider<BettingHelper> bettingHelperProvider,
            Provider<MatchBettingMedMapper> matchBettingMedMapperProvider,
            Provider<LocaleHelper> localeHelperProvider
    ) {
        return new CommonUIModule_ProvideBettingPresenter$app_matchendirectProductionReleaseFactory(
                module, androidSchedulerProvider, dataManagerProvider, configHelperProvider,
                analyticsLoggerProvider, manageHelperProvider, fetchFootballBettingUseCaseProvider,
                bettingHelperProvider, matchBettingMedMapperProvider, localeHelperProvider
        );
    }

    /**
     * For callers that already hold the nine values. They go to the module unchanged and in the
     * order received.
     */
    public static SimpleBettingPartnerPresenter provideBettingPresenter$app_matchendirectProductionRelease(
            CommonUIModule module,
            AndroidSchedulerProvider androidSchedulerProvider,
            DataManager dataManager,
            ConfigHelper configHelper,
            AnalyticsLogger analyticsLogger,
            FootballFavoriteManagerHelper manageHelper,
            FetchFootballBettingUseCase fetchFootballBettingUseCase,
            BettingHelper bettingHelper,
            MatchBettingMedMapper matchBettingMedMapper,
            LocaleHelper localeHelper
    ) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null. So
        // both get() and direct calls to this method either yield a presenter or throw.
        return Preconditions.checkNotNullFromProvides(
                module.provideBettingPresenter$app_matchendirectProductionRelease(
                        androidSchedulerProvider, dataManager, configHelper, analyticsLogger,
                        manageHelper, fetchFootballBettingUseCase, bettingHelper,
                        matchBettingMedMapper, localeHelper
                )
        );
    }
}
