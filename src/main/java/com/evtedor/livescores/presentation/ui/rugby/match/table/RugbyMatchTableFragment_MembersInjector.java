/*
 * Fills eight dependency fields of an existing RugbyMatchTableFragment under Dagger's
 * MembersInjector interface. The constructor keeps one javax.inject Provider per field without
 * calling them. Each injectMembers call later asks every provider once and sends the result to the
 * static setter for that field. Because the injector holds only these providers, one instance can
 * inject any number of fragments, and each one receives whatever the providers return at that
 * moment.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.table;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.user.UserDataHelper;
import com.evtedor.livescores.utils.DateFormatter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Eight fields are set here, each by a direct assignment with no null check. Any call order works,
 * since no inject method reads another fragment field.
 */
public final class RugbyMatchTableFragment_MembersInjector implements MembersInjector<RugbyMatchTableFragment> {
  private final Provider<RugbyMatchTableAdapterFactory> rugbyAdapterFactoryProvider;

  private final Provider<UserDataHelper> userDataHelperProvider;

  /**
   * This provider is stored and used like the others. The DETAIL qualifier appears only on its
   * static setter below.
   */
  private final Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider;

  private final Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider;

  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<Converter<RugbyMatchContent, MatchPageContent>> matchContentConverterProvider;

  /**
   * Callers must pass the providers in this parameter order. Each one is stored as given, even if
   * null, and a null provider fails with a NullPointerException when injectMembers calls get on
   * it.
   */
  public RugbyMatchTableFragment_MembersInjector(
      Provider<RugbyMatchTableAdapterFactory> rugbyAdapterFactoryProvider,
      Provider<UserDataHelper> userDataHelperProvider,
      Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider,
      Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<Converter<RugbyMatchContent, MatchPageContent>> matchContentConverterProvider) {
    this.rugbyAdapterFactoryProvider = rugbyAdapterFactoryProvider;
    this.userDataHelperProvider = userDataHelperProvider;
    this.performanceAnalyticsLoggerProvider = performanceAnalyticsLoggerProvider;
    this.matchAnalyticsLoggerProvider = matchAnalyticsLoggerProvider;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.matchContentConverterProvider = matchContentConverterProvider;
  }

  @Override
  public void injectMembers(RugbyMatchTableFragment instance) {
    // Calls get in field order, from the rugby adapter factory through to the converter. A throw
    // from any get leaves the earlier fields set and the later ones untouched. Calling
    // injectMembers again on the same fragment replaces all eight values.
    injectRugbyAdapterFactory(instance, rugbyAdapterFactoryProvider.get());
    injectUserDataHelper(instance, userDataHelperProvider.get());
    injectPerformanceAnalyticsLogger(instance, performanceAnalyticsLoggerProvider.get());
    injectMatchAnalyticsLogger(instance, matchAnalyticsLoggerProvider.get());
    injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectMatchContentConverter(instance, matchContentConverterProvider.get());
  }

  public static void injectRugbyAdapterFactory(RugbyMatchTableFragment instance,
      RugbyMatchTableAdapterFactory rugbyAdapterFactory) {
    instance.rugbyAdapterFactory = rugbyAdapterFactory;
  }

  public static void injectMatchAnalyticsLogger(RugbyMatchTableFragment instance,
      MatchAnalyticsLogger matchAnalyticsLogger) {
    instance.matchAnalyticsLogger = matchAnalyticsLogger;
  }

  public static void injectDateFormatter(RugbyMatchTableFragment instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectUserDataHelper(RugbyMatchTableFragment instance,
      UserDataHelper userDataHelper) {
    instance.userDataHelper = userDataHelper;
  }

  @Named("DETAIL")
  public static void injectPerformanceAnalyticsLogger(RugbyMatchTableFragment instance,
      PerformanceAnalyticsLogger performanceAnalyticsLogger) {
    instance.performanceAnalyticsLogger = performanceAnalyticsLogger;
  }

  /**
   * The converter's generic types must match the fragment field's declared type exactly, or this
   * assignment does not compile.
   */
  public static void injectMatchContentConverter(RugbyMatchTableFragment instance,
      Converter<RugbyMatchContent, MatchPageContent> matchContentConverter) {
    instance.matchContentConverter = matchContentConverter;
  }

  public static void injectEventsAnalyticsLogger(RugbyMatchTableFragment instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  public static void injectLanguageHelper(RugbyMatchTableFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
