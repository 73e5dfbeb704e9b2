package com.evtedor.livescores.presentation.ui.football.team.socios;

import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.socios.SociosAnalyticsLogger;
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;

import dagger.MembersInjector;

/**
 * Dagger members injector for TeamSociosFragment. Each method writes one dependency to a
 * non-private field, with no null check.
 */
public final class TeamSociosFragment_MembersInjector implements MembersInjector<TeamSociosFragment> {
    public static void injectEventsAnalyticsLogger(TeamSociosFragment instance, EventsAnalyticsLogger eventsAnalyticsLogger) {
        instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
    }

    public static void injectTeamAnalyticsLogger(TeamSociosFragment instance, TeamAnalyticsLogger teamAnalyticsLogger) {
        instance.teamAnalyticsLogger = teamAnalyticsLogger;
    }

    public static void injectSociosAnalyticsLogger(TeamSociosFragment instance, SociosAnalyticsLogger sociosAnalyticsLogger) {
        instance.sociosAnalyticsLogger = sociosAnalyticsLogger;
    }
}
