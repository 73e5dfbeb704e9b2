/*
 * Provides a BasketMatchStatsPresenter from a Context and a LanguageHelper. Both are resolved from
 * their providers on each get() and passed, via the static provide method, to the same-named
 * CommonUIModule method. The constructor and create only record the module and providers. The
 * static method can also be called with values already in hand.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.basketball.match.stats.BasketMatchStatsPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideBasketMatchStatsPresenter$app_matchendirectProductionReleaseFactory implements Provider<BasketMatchStatsPresenter> {
    /**
     * The module is shared across calls. The factory keeps no presenter, so every get() asks the
     * module again.
     */
    private final CommonUIModule module;
    private final Provider<Context> contextProvider;
    private final Provider<LanguageHelper> languageHelperProvider;

    public CommonUIModule_ProvideBasketMatchStatsPresenter$app_matchendirectProductionReleaseFactory(
            CommonUIModule module,
            Provider<Context> contextProvider,
            Provider<LanguageHelper> languageHelperProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.languageHelperProvider = languageHelperProvider;
    }

    @Override
    public BasketMatchStatsPresenter get() {
        // The context provider is asked before the language helper provider; if it throws, the
        // second one is never called.
        return provideBasketMatchStatsPresenter$app_matchendirectProductionRelease(
                module, contextProvider.get(), languageHelperProvider.get()
        );
    }

    public static CommonUIModule_ProvideBasketMatchStatsPresenter$app_matchendirectProductionReleaseFactory create(
            CommonUIModule module,
            Provider<Context> contextProvider,
            Provider<LanguageHelper> languageHelperProvider
    ) {
        return new CommonUIModule_ProvideBasketMatchStatsPresenter$app_matchendirectProductionReleaseFactory(
                module, contextProvider, languageHelperProvider
        );
    }

    public static BasketMatchStatsPresenter provideBasketMatchStatsPresenter$app_matchendirectProductionRelease(
            CommonUIModule module,
            Context context,
            LanguageHelper languageHelper
    ) {
        // A null result from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                module.provideBasketMatchStatsPresenter$app_matchendirectProductionRelease(
                        context, languageHelper
                )
        );
    }
}
