/*
 * Fills the six dependency fields of a VolleyballCompetitionTableFragment through Dagger's
 * MembersInjector contract. The constructor keeps one Provider per dependency. injectMembers asks
 * each provider for a value and hands it to a matching static setter, which writes it straight
 * into the fragment's field. The static setters can also be called alone to set one field. The
 * performance logger comes from the binding qualified as "DETAIL", so the fragment receives that
 * variant of the logger and not an unqualified one.
 */
package com.evtedor.livescores.presentation.ui.volleyball.competition.tables;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.competition.CompetitionAnalyticsLogger;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class VolleyballCompetitionTableFragment_MembersInjector
    implements MembersInjector<VolleyballCompetitionTableFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks for its values at
   * that moment; whether the same object comes back each time depends on how the binding is
   * scoped.
   */
  private final Provider<VolleyballCompetitionTableAdapterFactory> volleyballAdapterFactoryProvider;

  private final Provider<CompetitionAnalyticsLogger> competitionAnalyticsLoggerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

  private final Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider;

  private final Provider<Converter<VolleyballMatchContent, MatchPageContent>> matchContentConverterProvider;

  /**
   * Each provider is stored as given with no null check, so a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public VolleyballCompetitionTableFragment_MembersInjector(
      Provider<VolleyballCompetitionTableAdapterFactory> volleyballAdapterFactoryProvider,
      Provider<CompetitionAnalyticsLogger> competitionAnalyticsLoggerProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      @Named("DETAIL") Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider,
      Provider<Converter<VolleyballMatchContent, MatchPageContent>> matchContentConverterProvider) {
    this.volleyballAdapterFactoryProvider = volleyballAdapterFactoryProvider;
    this.competitionAnalyticsLoggerProvider = competitionAnalyticsLoggerProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    this.performanceAnalyticsLoggerProvider = performanceAnalyticsLoggerProvider;
    this.matchContentConverterProvider = matchContentConverterProvider;
  }

  /**
   * Fields are set in a fixed order: adapter factory, competition logger, language helper, events
   * logger, performance logger, then converter. Each get() runs just before its setter, so if a
   * provider throws, the fields before it are already set and the ones after it stay untouched.
   */
  @Override
  public void injectMembers(VolleyballCompetitionTableFragment instance) {
    injectVolleyballAdapterFactory(instance, volleyballAdapterFactoryProvider.get());
    injectCompetitionAnalyticsLogger(instance, competitionAnalyticsLoggerProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
    injectPerformanceAnalyticsLogger(instance, performanceAnalyticsLoggerProvider.get());
    injectMatchContentConverter(instance, matchContentConverterProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must be visible to this class in the same
   * package; the value is not checked or copied.
   */
  public static void injectVolleyballAdapterFactory(VolleyballCompetitionTableFragment instance,
      VolleyballCompetitionTableAdapterFactory volleyballAdapterFactory) {
    instance.volleyballAdapterFactory = volleyballAdapterFactory;
  }

  /**
   * The qualifier on this setter marks the value as the "DETAIL" performance logger, which matches
   * the qualified constructor parameter.
   */
  @Named("DETAIL")
  public static void injectPerformanceAnalyticsLogger(VolleyballCompetitionTableFragment instance,
      PerformanceAnalyticsLogger performanceAnalyticsLogger) {
    instance.performanceAnalyticsLogger = performanceAnalyticsLogger;
  }

  public static void injectCompetitionAnalyticsLogger(VolleyballCompetitionTableFragment instance,
      CompetitionAnalyticsLogger competitionAnalyticsLogger) {
    instance.competitionAnalyticsLogger = competitionAnalyticsLogger;
  }

  public static void injectLanguageHelper(VolleyballCompetitionTableFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectMatchContentConverter(VolleyballCompetitionTableFragment instance,
      Converter<VolleyballMatchContent, MatchPageContent> matchContentConverter) {
    instance.matchContentConverter = matchContentConverter;
  }

  public static void injectEventsAnalyticsLogger(VolleyballCompetitionTableFragment instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }
}
