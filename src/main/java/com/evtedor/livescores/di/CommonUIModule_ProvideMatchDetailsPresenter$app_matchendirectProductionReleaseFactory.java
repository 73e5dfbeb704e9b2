/*
 * Provides the football match details presenter. The constructor keeps the module and four
 * providers, for Context, locale helper, match details helper and language helper. Each call to
 * get() resolves every provider afresh and then calls the static method. The static method asks
 * CommonUIModule for the presenter and rejects a null result. The static method can also be called
 * directly with ready-made dependencies, skipping the provider lookups.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.football.match.details.MatchDetailsPresenter;
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.details.MatchDetailsHelper;

import javax.inject.Provider;

public final class CommonUIModule_ProvideMatchDetailsPresenter$app_matchendirectProductionReleaseFactory implements Provider {

    /**
     * The module instance is shared by every get() call made on this factory.
     */
    private final CommonUIModule module;
    /**
     * Each provider is queried once per get() call. Whether that yields the same or a new object
     * depends on how the provider was set up, not on this class.
     */
    private final Provider<Context> contextProvider;
    private final Provider<LocaleHelper> localeHelperProvider;
    private final Provider<MatchDetailsHelper> matchDetailsHelperProvider;
    private final Provider<LanguageHelper> languageHelperProvider;

    public CommonUIModule_ProvideMatchDetailsPresenter$app_matchendirectProductionReleaseFactory(CommonUIModule module, Provider<Context> contextProvider, Provider<LocaleHelper> localeHelperProvider, Provider<MatchDetailsHelper> matchDetailsHelperProvider, Provider<LanguageHelper> languageHelperProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.localeHelperProvider = localeHelperProvider;
        this.matchDetailsHelperProvider = matchDetailsHelperProvider;
        this.languageHelperProvider = languageHelperProvider;
    }

    @Override
    public MatchDetailsPresenter get() {
        // Providers are resolved left to right in parameter order, so an exception thrown by an
        // earlier provider prevents the later ones from being queried.
        return provideMatchDetailsPresenter$app_matchendirectProductionRelease(module, contextProvider.get(), localeHelperProvider.get(), matchDetailsHelperProvider.get(), languageHelperProvider.get());
    }

    /**
     * This is the same path get() uses. It forwards the four values unchanged and returns the
     * module's presenter only when it is non-null.
     */
    public static MatchDetailsPresenter provideMatchDetailsPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, Context context, LocaleHelper localeHelper, MatchDetailsHelper matchDetailsHelper, LanguageHelper languageHelper) {
        MatchDetailsPresenter provideMatchDetailsPresenter$app_matchendirectProductionRelease = commonUIModule.provideMatchDetailsPresenter$app_matchendirectProductionRelease(context, localeHelper, matchDetailsHelper, languageHelper);
        if (provideMatchDetailsPresenter$app_matchendirectProductionRelease != null) {
            return provideMatchDetailsPresenter$app_matchendirectProductionRelease;
        }
        // A null from the module method ends here as a NullPointerException, instead of a null
        // presenter being handed to the match details screen.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
