/*
 * Injects six dependencies into a RugbyCompetitionTableFragment: a table adapter factory, a
 * converter from RugbyMatchContent to MatchPageContent, three analytics loggers and a language
 * helper. Providers arrive through the constructor and are kept in final fields. injectMembers
 * takes one value from each provider in a fixed order and passes it to the matching static setter,
 * which assigns the fragment field. The setters can also be called directly, without an instance
 * of this class.
 */
package com.evtedor.livescores.presentation.ui.rugby.competition.tables;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.competition.CompetitionAnalyticsLogger;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class RugbyCompetitionTableFragment_MembersInjector implements MembersInjector<RugbyCompetitionTableFragment> {
  private final Provider<RugbyCompetitionTableAdapterFactory> rugbyAdapterFactoryProvider;

  /**
   * The provider's type fixes both generic arguments, so only a converter from RugbyMatchContent
   * to MatchPageContent can be supplied; a converter for other content types fails to compile.
   */
  private final Provider<Converter<RugbyMatchContent, MatchPageContent>> matchContentConverterProvider;

  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

  private final Provider<CompetitionAnalyticsLogger> competitionAnalyticsLoggerProvider;

  private final Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * No argument is checked for null; a null provider fails only when injectMembers calls get() on
   * it.
   */
  public RugbyCompetitionTableFragment_MembersInjector(
      Provider<RugbyCompetitionTableAdapterFactory> rugbyAdapterFactoryProvider,
      Provider<Converter<RugbyMatchContent, MatchPageContent>> matchContentConverterProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<CompetitionAnalyticsLogger> competitionAnalyticsLoggerProvider,
      Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.rugbyAdapterFactoryProvider = rugbyAdapterFactoryProvider;
    this.matchContentConverterProvider = matchContentConverterProvider;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    this.competitionAnalyticsLoggerProvider = competitionAnalyticsLoggerProvider;
    this.performanceAnalyticsLoggerProvider = performanceAnalyticsLoggerProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public void injectMembers(RugbyCompetitionTableFragment instance) {
    // The adapter factory is set first and the language helper last. A get() that throws leaves
    // the later fields as they were.
    injectRugbyAdapterFactory(instance, rugbyAdapterFactoryProvider.get());
    injectMatchContentConverter(instance, matchContentConverterProvider.get());
    injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
    injectCompetitionAnalyticsLogger(instance, competitionAnalyticsLoggerProvider.get());
    injectPerformanceAnalyticsLogger(instance, performanceAnalyticsLoggerProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  public static void injectRugbyAdapterFactory(RugbyCompetitionTableFragment instance,
      RugbyCompetitionTableAdapterFactory rugbyAdapterFactory) {
    instance.rugbyAdapterFactory = rugbyAdapterFactory;
  }

  /**
   * Marks this setter as taking the PerformanceAnalyticsLogger qualified with the name DETAIL,
   * which keeps it apart from other bindings of the same type.
   */
  @Named("DETAIL")
  public static void injectPerformanceAnalyticsLogger(RugbyCompetitionTableFragment instance,
      PerformanceAnalyticsLogger performanceAnalyticsLogger) {
    instance.performanceAnalyticsLogger = performanceAnalyticsLogger;
  }

  public static void injectCompetitionAnalyticsLogger(RugbyCompetitionTableFragment instance,
      CompetitionAnalyticsLogger competitionAnalyticsLogger) {
    instance.competitionAnalyticsLogger = competitionAnalyticsLogger;
  }

  public static void injectLanguageHelper(RugbyCompetitionTableFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  /**
   * Like the other setters it only assigns the field; a null converter is stored unchanged.
   */
  public static void injectMatchContentConverter(RugbyCompetitionTableFragment instance,
      Converter<RugbyMatchContent, MatchPageContent> matchContentConverter) {
    instance.matchContentConverter = matchContentConverter;
  }

  public static void injectEventsAnalyticsLogger(RugbyCompetitionTableFragment instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }
}
