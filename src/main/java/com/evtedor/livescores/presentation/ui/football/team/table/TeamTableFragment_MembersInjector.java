/*
 * Fills the four injected fields of a TeamTableFragment from javax.inject providers, following the
 * Dagger MembersInjector contract. The constructor only stores the providers. Each injectMembers
 * call asks every provider for one value and hands it to the matching static setter, which assigns
 * the fragment field directly. The static setters also let a single field be set without touching
 * the other three.
 */
package com.evtedor.livescores.presentation.ui.football.team.table;

import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TeamTableFragment_MembersInjector implements MembersInjector<TeamTableFragment> {
    private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;
    private final Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider;
    private final Provider<TeamTableAdapterFactory> adapterFactoryProvider;
    private final Provider<LanguageHelper> languageHelperProvider;

    public TeamTableFragment_MembersInjector(
            Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
            Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider,
            Provider<TeamTableAdapterFactory> adapterFactoryProvider,
            Provider<LanguageHelper> languageHelperProvider) {
        this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
        this.teamAnalyticsLoggerProvider = teamAnalyticsLoggerProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.languageHelperProvider = languageHelperProvider;
    }

    /**
     * Values come from get() at injection time, not at construction, so a provider that returns
     * fresh objects gives each fragment its own instances. The fields are set in this order:
     * events logger, team logger, adapter factory, language helper.
     */
    @Override
    public void injectMembers(TeamTableFragment instance) {
        injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
        injectTeamAnalyticsLogger(instance, teamAnalyticsLoggerProvider.get());
        injectAdapterFactory(instance, adapterFactoryProvider.get());
        injectLanguageHelper(instance, languageHelperProvider.get());
    }

    /**
     * Writes straight to the field, so the field must be visible from this package; neither
     * argument is checked for null.
     */
    public static void injectEventsAnalyticsLogger(TeamTableFragment instance,
            EventsAnalyticsLogger eventsAnalyticsLogger) {
        instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
    }

    public static void injectTeamAnalyticsLogger(TeamTableFragment instance,
            TeamAnalyticsLogger teamAnalyticsLogger) {
        instance.teamAnalyticsLogger = teamAnalyticsLogger;
    }

    public static void injectAdapterFactory(TeamTableFragment instance,
            TeamTableAdapterFactory adapterFactory) {
        instance.adapterFactory = adapterFactory;
    }

    public static void injectLanguageHelper(TeamTableFragment instance,
            LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }
}
