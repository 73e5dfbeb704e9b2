/*
 * Gives a TeamSquadFragment its team analytics logger and language helper. The constructor keeps
 * one provider for each. injectMembers takes a value from each provider and writes it into the
 * fragment field through a static helper. The fields must be filled before the fragment logs its
 * screen or builds its adapter.
 */
package com.evtedor.livescores.presentation.ui.football.team.squad;

import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeamSquadFragment_MembersInjector implements MembersInjector<TeamSquadFragment> {
    private final Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider;
    private final Provider<LanguageHelper> languageHelperProvider;

    public TeamSquadFragment_MembersInjector(Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider, Provider<LanguageHelper> languageHelperProvider) {
        this.teamAnalyticsLoggerProvider = teamAnalyticsLoggerProvider;
        this.languageHelperProvider = languageHelperProvider;
    }

    @Override
    public void injectMembers(TeamSquadFragment instance) {
        // Each provider is asked once per fragment, logger first. The static helpers assign the
        // fields directly, so those fields cannot be private.
        injectTeamAnalyticsLogger(instance, teamAnalyticsLoggerProvider.get());
        injectLanguageHelper(instance, languageHelperProvider.get());
    }

    public static void injectTeamAnalyticsLogger(TeamSquadFragment instance, TeamAnalyticsLogger teamAnalyticsLogger) {
        instance.teamAnalyticsLogger = teamAnalyticsLogger;
    }

    public static void injectLanguageHelper(TeamSquadFragment instance, LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }
}
