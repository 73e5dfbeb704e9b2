/*
 * Builds a CompetitionFormTablesPresenter, from the football competition form package, out of a
 * Context, a LanguageHelper and a ConfigHelper. These are resolved on each get() and handed to the
 * same-named CommonUIModule method. The constructor and create only store references. get()
 * delegates to the static provide method, which also accepts ready values and refuses a null
 * result.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.football.competition.form.CompetitionFormTablesPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideCompetitionFormTablesPresenter$app_matchendirectProductionReleaseFactory implements Provider<CompetitionFormTablesPresenter> {
    /**
     * Reused on every call; the factory keeps no presenter between calls.
     */
    private final CommonUIModule module;
    private final Provider<Context> contextProvider;
    private final Provider<LanguageHelper> languageHelperProvider;
    private final Provider<ConfigHelper> configHelperProvider;

    public CommonUIModule_ProvideCompetitionFormTablesPresenter$app_matchendirectProductionReleaseFactory(
            CommonUIModule module,
            Provider<Context> contextProvider,
            Provider<LanguageHelper> languageHelperProvider,
            Provider<ConfigHelper> configHelperProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.languageHelperProvider = languageHelperProvider;
        this.configHelperProvider = configHelperProvider;
    }

    @Override
    public CompetitionFormTablesPresenter get() {
        // Providers run left to right: context, language helper, then config helper. An exception
        // from one skips the rest and the module is not reached.
        return provideCompetitionFormTablesPresenter$app_matchendirectProductionRelease(
                module, contextProvider.get(), languageHelperProvider.get(),
                configHelperProvider.get()
        );
    }

    /**
     * Equivalent to the constructor, with no null checks.
     */
    public static CommonUIModule_ProvideCompetitionFormTablesPresenter$app_matchendirectProductionReleaseFactory create(
            CommonUIModule module,
            Provider<Context> contextProvider,
            Provider<LanguageHelper> languageHelperProvider,
            Provider<ConfigHelper> configHelperProvider
    ) {
        return new CommonUIModule_ProvideCompetitionFormTablesPresenter$app_matchendirectProductionReleaseFactory(
                module, contextProvider, languageHelperProvider, configHelperProvider
        );
    }

    public static CompetitionFormTablesPresenter provideCompetitionFormTablesPresenter$app_matchendirectProductionRelease(
            CommonUIModule module,
            Context context,
            LanguageHelper languageHelper,
            ConfigHelper configHelper
    ) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // get() never hands back null.
        return Preconditions.checkNotNullFromProvides(
                module.provideCompetitionFormTablesPresenter$app_matchendirectProductionRelease(
                        context, languageHelper, configHelper
                )
        );
    }
}
