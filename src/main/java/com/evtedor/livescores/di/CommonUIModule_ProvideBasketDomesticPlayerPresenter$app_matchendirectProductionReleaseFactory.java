/*
 * Produces a BasketDomesticPlayerPresenter from a Context and a LanguageHelper. Both are pulled
 * from their providers at get() time and passed to the same-named CommonUIModule method. create
 * and the constructor only store references. The static provide method, which get() delegates to,
 * refuses a null result.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.basketball.player.domestic.BasketDomesticPlayerPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideBasketDomesticPlayerPresenter$app_matchendirectProductionReleaseFactory implements Provider<BasketDomesticPlayerPresenter> {
    private final CommonUIModule module;
    private final Provider<Context> contextProvider;
    private final Provider<LanguageHelper> languageHelperProvider;

    public CommonUIModule_ProvideBasketDomesticPlayerPresenter$app_matchendirectProductionReleaseFactory(
            CommonUIModule module,
            Provider<Context> contextProvider,
            Provider<LanguageHelper> languageHelperProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.languageHelperProvider = languageHelperProvider;
    }

    @Override
    public BasketDomesticPlayerPresenter get() {
        // Both providers are asked on every call, context first. The class keeps no presenter
        // between calls.
        return provideBasketDomesticPlayerPresenter$app_matchendirectProductionRelease(
                module, contextProvider.get(), languageHelperProvider.get()
        );
    }

    /**
     * Same effect as the constructor; no dependency is resolved yet.
     */
    public static CommonUIModule_ProvideBasketDomesticPlayerPresenter$app_matchendirectProductionReleaseFactory create(
            CommonUIModule module,
            Provider<Context> contextProvider,
            Provider<LanguageHelper> languageHelperProvider
    ) {
        return new CommonUIModule_ProvideBasketDomesticPlayerPresenter$app_matchendirectProductionReleaseFactory(
                module, contextProvider, languageHelperProvider
        );
    }

    public static BasketDomesticPlayerPresenter provideBasketDomesticPlayerPresenter$app_matchendirectProductionRelease(
            CommonUIModule module,
            Context context,
            LanguageHelper languageHelper
    ) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null. A
        // null module fails one step earlier, at the method call itself.
        return Preconditions.checkNotNullFromProvides(
                module.provideBasketDomesticPlayerPresenter$app_matchendirectProductionRelease(
                        context, languageHelper
                )
        );
    }
}
