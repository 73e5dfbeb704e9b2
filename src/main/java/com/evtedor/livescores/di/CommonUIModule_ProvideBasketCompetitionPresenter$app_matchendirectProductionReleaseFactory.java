/*
 * Supplies a BasketCompetitionPresenter built from an AndroidSchedulerProvider, a
 * FetchBasketCompetitionUseCase and a BasketCompetitionFavoriteHandler. Each is taken from its
 * provider and passed to the CommonUIModule method of the same name. The constructor and create
 * only keep references, so nothing is resolved until get(). get() hands the resolved values to the
 * static provide method, which can also be called directly with ready-made values and refuses a
 * null result.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.domain.interactors.basketball.FetchBasketCompetitionUseCase;
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler;
import com.evtedor.livescores.presentation.ui.basketball.competition.BasketCompetitionPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideBasketCompetitionPresenter$app_matchendirectProductionReleaseFactory implements Provider<BasketCompetitionPresenter> {
    private final CommonUIModule module;
    /**
     * Only the Provider is stored, so androidSchedulerProvider.get() runs again on every get()
     * call. Whether it returns the same AndroidSchedulerProvider each time depends on its binding,
     * not on this class.
     */
    private final Provider<AndroidSchedulerProvider> androidSchedulerProvider;
    private final Provider<FetchBasketCompetitionUseCase> fetchBasketCompetitionUseCaseProvider;
    private final Provider<BasketCompetitionFavoriteHandler> competitionFavoriteHandlerProvider;

    public CommonUIModule_ProvideBasketCompetitionPresenter$app_matchendirectProductionReleaseFactory(
            CommonUIModule module,
            Provider<AndroidSchedulerProvider> androidSchedulerProvider,
            Provider<FetchBasketCompetitionUseCase> fetchBasketCompetitionUseCaseProvider,
            Provider<BasketCompetitionFavoriteHandler> competitionFavoriteHandlerProvider
    ) {
        this.module = module;
        this.androidSchedulerProvider = androidSchedulerProvider;
        this.fetchBasketCompetitionUseCaseProvider = fetchBasketCompetitionUseCaseProvider;
        this.competitionFavoriteHandlerProvider = competitionFavoriteHandlerProvider;
    }

    @Override
    public BasketCompetitionPresenter get() {
        // Arguments are evaluated left to right: scheduler, use case, then favourite handler. If
        // the use case provider throws, the favourite handler provider is never asked and no
        // presenter is built.
        return provideBasketCompetitionPresenter$app_matchendirectProductionRelease(
                module, androidSchedulerProvider.get(), fetchBasketCompetitionUseCaseProvider.get(),
                competitionFavoriteHandlerProvider.get()
        );
    }

    /**
     * Equivalent to the public constructor. It makes no null checks, so a null provider only fails
     * later, inside get().
     */
    public static CommonUIModule_ProvideBasketCompetitionPresenter$app_matchendirectProductionReleaseFactory create(
            CommonUIModule module,
            Provider<AndroidSchedulerProvider> androidSchedulerProvider,
            Provider<FetchBasketCompetitionUseCase> fetchBasketCompetitionUseCaseProvider,
            Provider<BasketCompetitionFavoriteHandler> competitionFavoriteHandlerProvider
    ) {
        return new CommonUIModule_ProvideBasketCompetitionPresenter$app_matchendirectProductionReleaseFactory(
                module, androidSchedulerProvider, fetchBasketCompetitionUseCaseProvider, competitionFavoriteHandlerProvider
        );
    }

    public static BasketCompetitionPresenter provideBasketCompetitionPresenter$app_matchendirectProductionRelease(
            CommonUIModule module,
            AndroidSchedulerProvider androidSchedulerProvider,
            FetchBasketCompetitionUseCase fetchBasketCompetitionUseCase,
            BasketCompetitionFavoriteHandler competitionFavoriteHandler
    ) {
        // A null return from the module becomes a NullPointerException here rather than reaching
        // the caller.
        return Preconditions.checkNotNullFromProvides(
                module.provideBasketCompetitionPresenter$app_matchendirectProductionRelease(
                        androidSchedulerProvider, fetchBasketCompetitionUseCase, competitionFavoriteHandler
                )
        );
    }
}
