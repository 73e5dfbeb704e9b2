/*
 * Injects four dependencies into a CompetitionFormTablesFragment: two analytics loggers, an
 * adapter factory and a language helper. The constructor only stores the providers. injectMembers
 * calls get() on each one and hands the value to its static setter, which writes the fragment
 * field directly. The static setters can also be called one at a time to replace a single field.
 */
package com.evtedor.livescores.presentation.ui.football.competition.form;

import com.evtedor.framework.analytics.competition.CompetitionAnalyticsLogger;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CompetitionFormTablesFragment_MembersInjector implements MembersInjector<CompetitionFormTablesFragment> {
    private final Provider<CompetitionAnalyticsLogger> competitionAnalyticsLoggerProvider;
    /**
     * CompetitionFormTablesAdapterFactory comes from this package, so it is used without an
     * import.
     */
    private final Provider<CompetitionFormTablesAdapterFactory> adapterFactoryProvider;
    private final Provider<LanguageHelper> languageHelperProvider;
    private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

    public CompetitionFormTablesFragment_MembersInjector(
            Provider<CompetitionAnalyticsLogger> competitionAnalyticsLoggerProvider,
            Provider<CompetitionFormTablesAdapterFactory> adapterFactoryProvider,
            Provider<LanguageHelper> languageHelperProvider,
            Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider) {
        this.competitionAnalyticsLoggerProvider = competitionAnalyticsLoggerProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.languageHelperProvider = languageHelperProvider;
        this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    }

    /**
     * Values are fetched in field order, competition logger first and events logger last. If one
     * provider throws, the later fields are not written. Each fragment passed in triggers a fresh
     * get() on all four providers.
     */
    @Override
    public void injectMembers(CompetitionFormTablesFragment instance) {
        injectCompetitionAnalyticsLogger(instance, competitionAnalyticsLoggerProvider.get());
        injectAdapterFactory(instance, adapterFactoryProvider.get());
        injectLanguageHelper(instance, languageHelperProvider.get());
        injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
    }

    public static void injectCompetitionAnalyticsLogger(CompetitionFormTablesFragment instance,
                                                        CompetitionAnalyticsLogger competitionAnalyticsLogger) {
        instance.competitionAnalyticsLogger = competitionAnalyticsLogger;
    }

    public static void injectAdapterFactory(CompetitionFormTablesFragment instance,
                                            CompetitionFormTablesAdapterFactory adapterFactory) {
        instance.adapterFactory = adapterFactory;
    }

    public static void injectLanguageHelper(CompetitionFormTablesFragment instance,
                                            LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }

    /**
     * Like the other setters, this has no null check, so a null logger is stored as is.
     */
    public static void injectEventsAnalyticsLogger(CompetitionFormTablesFragment instance,
                                                   EventsAnalyticsLogger eventsAnalyticsLogger) {
        instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
    }
}
