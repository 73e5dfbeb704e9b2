package com.evtedor.livescores.presentation.ui.football.team.squad;

import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

public final class TeamSquadFragment_MembersInjector implements MembersInjector<TeamSquadFragment> {
    public static void injectTeamAnalyticsLogger(TeamSquadFragment instance, TeamAnalyticsLogger teamAnalyticsLogger) {
        instance.teamAnalyticsLogger = teamAnalyticsLogger;
    }

    public static void injectLanguageHelper(TeamSquadFragment instance, LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }
}
