/*
 * Gives a TeamSociosFragment its three analytics loggers: events, team and socios. The constructor
 * keeps one provider per logger. injectMembers asks each provider for a value and writes it into
 * the fragment field through the matching static helper, and this must happen before the fragment
 * logs anything.
 */
package com.evtedor.livescores.presentation.ui.football.team.socios;

import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.socios.SociosAnalyticsLogger;
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeamSociosFragment_MembersInjector implements MembersInjector<TeamSociosFragment> {
    private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

    private final Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider;

    private final Provider<SociosAnalyticsLogger> sociosAnalyticsLoggerProvider;

    /**
     * Only keeps the providers. No logger is obtained until a fragment is injected.
     */
    public TeamSociosFragment_MembersInjector(Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider, Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider, Provider<SociosAnalyticsLogger> sociosAnalyticsLoggerProvider) {
        this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
        this.teamAnalyticsLoggerProvider = teamAnalyticsLoggerProvider;
        this.sociosAnalyticsLoggerProvider = sociosAnalyticsLoggerProvider;
    }

    @Override
    public void injectMembers(TeamSociosFragment instance) {
        // Each provider is asked once per fragment, in this order. Each static helper can also set
        // its single field on its own, which is why the fields it writes cannot be private.
        injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
        injectTeamAnalyticsLogger(instance, teamAnalyticsLoggerProvider.get());
        injectSociosAnalyticsLogger(instance, sociosAnalyticsLoggerProvider.get());
    }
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
