/*
 * Supplies a TeamTopPlayersFragment with its team analytics logger, language helper and adapter
 * factory through the Dagger MembersInjector contract. Providers are stored at construction and
 * read only when injectMembers runs, with one get() per provider per fragment. The static setters
 * then assign the fragment's package-visible fields.
 */
package com.evtedor.livescores.presentation.ui.football.team.top.players;

import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TeamTopPlayersFragment_MembersInjector implements MembersInjector<TeamTopPlayersFragment> {
    private final Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider;
    private final Provider<LanguageHelper> languageHelperProvider;
    private final Provider<TeamTopPlayersAdapterFactory> adapterFactoryProvider;

    public TeamTopPlayersFragment_MembersInjector(
            Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider,
            Provider<LanguageHelper> languageHelperProvider,
            Provider<TeamTopPlayersAdapterFactory> adapterFactoryProvider) {
        this.teamAnalyticsLoggerProvider = teamAnalyticsLoggerProvider;
        this.languageHelperProvider = languageHelperProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
    }

    /**
     * The fragment reads these fields in onActivityCreated, onScreenEnter and other callbacks, so
     * injection has to finish before those callbacks run.
     */
    @Override
    public void injectMembers(TeamTopPlayersFragment instance) {
        injectTeamAnalyticsLogger(instance, teamAnalyticsLoggerProvider.get());
        injectLanguageHelper(instance, languageHelperProvider.get());
        injectAdapterFactory(instance, adapterFactoryProvider.get());
    }

    public static void injectTeamAnalyticsLogger(TeamTopPlayersFragment instance,
            TeamAnalyticsLogger teamAnalyticsLogger) {
        instance.teamAnalyticsLogger = teamAnalyticsLogger;
    }

    public static void injectLanguageHelper(TeamTopPlayersFragment instance,
            LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }

    /**
     * Each setter assigns one field directly, so a single dependency can be replaced without
     * touching the other two.
     */
    public static void injectAdapterFactory(TeamTopPlayersFragment instance,
            TeamTopPlayersAdapterFactory adapterFactory) {
        instance.adapterFactory = adapterFactory;
    }
}
