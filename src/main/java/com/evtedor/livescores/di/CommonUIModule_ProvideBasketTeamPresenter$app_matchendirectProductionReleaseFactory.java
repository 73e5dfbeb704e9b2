/*
 * Creates a BasketTeamPresenter from five dependencies: an AndroidSchedulerProvider, an
 * AnalyticsLogger, a FetchBasketTeamUseCase, a BasketTeamFavoriteHandler and a TooltipHelper. The
 * constructor and the equivalent create store their providers without calling them. get() resolves
 * all five on each call and passes them through the static provide method to the CommonUIModule
 * method of the same name. That static method also works with ready values and turns a null module
 * result into an exception.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketTeamUseCase;
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler;
import com.evtedor.livescores.preferences.tooltip.TooltipHelper;
import com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideBasketTeamPresenter$app_matchendirectProductionReleaseFactory implements Provider<BasketTeamPresenter> {
    /**
     * Shared by all get() calls; no presenter is cached here.
     */
    private final CommonUIModule module;
    /**
     * Wraps an AndroidSchedulerProvider object rather than a scheduler. Its get() returns that
     * object, which the module receives as its first argument.
     */
    private final Provider<AndroidSchedulerProvider> androidSchedulerProvider;
    private final Provider<AnalyticsLogger> analyticsLoggerProvider;
    private final Provider<FetchBasketTeamUseCase> fetchBasketTeamUseCaseProvider;
    private final Provider<BasketTeamFavoriteHandler> teamFavoriteHandlerProvider;
    private final Provider<TooltipHelper> tooltipHelperProvider;

    /**
     * No null checks happen on construction, so a null provider only fails at get().
     */
    public CommonUIModule_ProvideBasketTeamPresenter$app_matchendirectProductionReleaseFactory(
            CommonUIModule module,
            Provider<AndroidSchedulerProvider> androidSchedulerProvider,
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<FetchBasketTeamUseCase> fetchBasketTeamUseCaseProvider,
            Provider<BasketTeamFavoriteHandler> teamFavoriteHandlerProvider,
            Provider<TooltipHelper> tooltipHelperProvider
    ) {
        this.module = module;
        this.androidSchedulerProvider = androidSchedulerProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.fetchBasketTeamUseCaseProvider = fetchBasketTeamUseCaseProvider;
        this.teamFavoriteHandlerProvider = teamFavoriteHandlerProvider;
        this.tooltipHelperProvider = tooltipHelperProvider;
    }

    @Override
    public BasketTeamPresenter get() {
        // Arguments are evaluated left to right. For example, if the third provider, for the fetch
        // team use case, throws, the favourite handler and tooltip providers are never asked and
        // the module is not called.
        return provideBasketTeamPresenter$app_matchendirectProductionRelease(
                module, androidSchedulerProvider.get(), analyticsLoggerProvider.get(),
                fetchBasketTeamUseCaseProvider.get(), teamFavoriteHandlerProvider.get(),
                tooltipHelperProvider.get()
        );
    }

    /**
     * Behaves like the constructor. Each Provider has a distinct type argument, so misordered
     * arguments fail to compile.
     */
    public static CommonUIModule_ProvideBasketTeamPresenter$app_matchendirectProductionReleaseFactory create(
            CommonUIModule module,
            Provider<AndroidSchedulerProvider> androidSchedulerProvider,
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<FetchBasketTeamUseCase> fetchBasketTeamUseCaseProvider,
            Provider<BasketTeamFavoriteHandler> teamFavoriteHandlerProvider,
            Provider<TooltipHelper> tooltipHelperProvider
    ) {
        return new CommonUIModule_ProvideBasketTeamPresenter$app_matchendirectProductionReleaseFactory(
                module, androidSchedulerProvider, analyticsLoggerProvider,
                fetchBasketTeamUseCaseProvider, teamFavoriteHandlerProvider, tooltipHelperProvider
        );
    }

    public static BasketTeamPresenter provideBasketTeamPresenter$app_matchendirectProductionRelease(
            CommonUIModule module,
            AndroidSchedulerProvider androidSchedulerProvider,
            AnalyticsLogger analyticsLogger,
            FetchBasketTeamUseCase fetchBasketTeamUseCase,
            BasketTeamFavoriteHandler teamFavoriteHandler,
            TooltipHelper tooltipHelper
    ) {
        // A null from the module becomes a NullPointerException, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(
                module.provideBasketTeamPresenter$app_matchendirectProductionRelease(
                        androidSchedulerProvider,
                        analyticsLogger,
                        fetchBasketTeamUseCase,
                        teamFavoriteHandler,
                        tooltipHelper
                )
        );
    }
}
