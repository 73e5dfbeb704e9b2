/*
 * Builds a BasketPlayerPresenter from an AndroidSchedulerProvider, a FetchBasketPlayerUseCase and
 * a LocaleHelper. Each is taken from its provider when get() runs and passed to the CommonUIModule
 * method of the same name. The constructor and create only store references. get() goes through
 * the static provide method, which other callers can use with ready values and which refuses a
 * null result.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.domain.interactors.basketball.FetchBasketPlayerUseCase;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.basketball.player.BasketPlayerPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideBasketPlayerPresenter$app_matchendirectProductionReleaseFactory implements Provider<BasketPlayerPresenter> {
    private final CommonUIModule module;
    /**
     * A Provider of AndroidSchedulerProvider: calling get() on it yields the
     * AndroidSchedulerProvider object that the module receives as its first argument.
     */
    private final Provider<AndroidSchedulerProvider> androidSchedulerProvider;
    private final Provider<FetchBasketPlayerUseCase> fetchBasketPlayerUseCaseProvider;
    private final Provider<LocaleHelper> localeHelperProvider;

    public CommonUIModule_ProvideBasketPlayerPresenter$app_matchendirectProductionReleaseFactory(
            CommonUIModule module,
            Provider<AndroidSchedulerProvider> androidSchedulerProvider,
            Provider<FetchBasketPlayerUseCase> fetchBasketPlayerUseCaseProvider,
            Provider<LocaleHelper> localeHelperProvider
    ) {
        this.module = module;
        this.androidSchedulerProvider = androidSchedulerProvider;
        this.fetchBasketPlayerUseCaseProvider = fetchBasketPlayerUseCaseProvider;
        this.localeHelperProvider = localeHelperProvider;
    }

    @Override
    public BasketPlayerPresenter get() {
        // Providers are asked left to right, scheduler first and locale helper last. An exception
        // from one stops the call before the module is reached.
        return provideBasketPlayerPresenter$app_matchendirectProductionRelease(
                module, androidSchedulerProvider.get(), fetchBasketPlayerUseCaseProvider.get(),
                localeHelperProvider.get()
        );
    }

    /**
     * Same as the constructor, with no extra checks.
     */
    public static CommonUIModule_ProvideBasketPlayerPresenter$app_matchendirectProductionReleaseFactory create(
            CommonUIModule module,
            Provider<AndroidSchedulerProvider> androidSchedulerProvider,
            Provider<FetchBasketPlayerUseCase> fetchBasketPlayerUseCaseProvider,
            Provider<LocaleHelper> localeHelperProvider
    ) {
        return new CommonUIModule_ProvideBasketPlayerPresenter$app_matchendirectProductionReleaseFactory(
                module, androidSchedulerProvider, fetchBasketPlayerUseCaseProvider, localeHelperProvider
        );
    }

    public static BasketPlayerPresenter provideBasketPlayerPresenter$app_matchendirectProductionRelease(
            CommonUIModule module,
            AndroidSchedulerProvider androidSchedulerProvider,
            FetchBasketPlayerUseCase fetchBasketPlayerUseCase,
            LocaleHelper localeHelper
    ) {
        // A null result from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.provideBasketPlayerPresenter$app_matchendirectProductionRelease(
                        androidSchedulerProvider, fetchBasketPlayerUseCase, localeHelper
                )
        );
    }
}
