/*
 * Supplies a PlayerClubsPresenter from the football player clubs package, through methods named
 * provideCareerPlayerPresenter. It uses a Context and a LanguageHelper, resolved on each get() and
 * passed to the same-named CommonUIModule method. create and the constructor only keep references,
 * and the static provide method refuses a null presenter.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.football.player.clubs.PlayerClubsPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideCareerPlayerPresenter$app_matchendirectProductionReleaseFactory implements Provider<PlayerClubsPresenter> {
    /**
     * Shared by all get() calls. No presenter is cached, so each call reaches the module again.
     */
    private final CommonUIModule module;
    private final Provider<Context> contextProvider;
    private final Provider<LanguageHelper> languageHelperProvider;

    public CommonUIModule_ProvideCareerPlayerPresenter$app_matchendirectProductionReleaseFactory(
            CommonUIModule module,
            Provider<Context> contextProvider,
            Provider<LanguageHelper> languageHelperProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.languageHelperProvider = languageHelperProvider;
    }

    @Override
    public PlayerClubsPresenter get() {
        // Context is resolved before the language helper. If its provider throws, the language
        // helper provider is never asked.
        return provideCareerPlayerPresenter$app_matchendirectProductionRelease(
                module, contextProvider.get(), languageHelperProvider.get()
        );
    }

    public static CommonUIModule_ProvideCareerPlayerPresenter$app_matchendirectProductionReleaseFactory create(
            CommonUIModule module,
            Provider<Context> contextProvider,
            Provider<LanguageHelper> languageHelperProvider
    ) {
        return new CommonUIModule_ProvideCareerPlayerPresenter$app_matchendirectProductionReleaseFactory(
                module, contextProvider, languageHelperProvider
        );
    }

    public static PlayerClubsPresenter provideCareerPlayerPresenter$app_matchendirectProductionRelease(
            CommonUIModule module,
            Context context,
            LanguageHelper languageHelper
    ) {
        // Throws a NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(
                module.provideCareerPlayerPresenter$app_matchendirectProductionRelease(
                        context, languageHelper
                )
        );
    }
}
