/*
 * Copies six dependencies from Dagger providers into the matching fields of a MatchTableFragment.
 * The constructor keeps one Provider per dependency. injectMembers asks each provider for an
 * instance with get() and passes it to the static setter for that field, in the order the fields
 * are declared. Each static setter can also be called on its own to set a single field, so each
 * one holds only one assignment.
 */
package com.evtedor.livescores.presentation.ui.football.match.table;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.user.UserDataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so every injectMembers call makes a new get() call.
 * Whether fragments end up sharing an object therefore depends on each provider's scope.
 */
public final class MatchTableFragment_MembersInjector implements MembersInjector<MatchTableFragment> {
  private final Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider;
  private final Provider<Converter<MatchContent, MatchPageContent>> matchContentConverterProvider;
  private final Provider<MatchTableAdapterFactory> adapterFactoryProvider;
  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;
  private final Provider<UserDataHelper> userDataHelperProvider;
  private final Provider<LanguageHelper> languageHelperProvider;

  public MatchTableFragment_MembersInjector(Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider,
      Provider<Converter<MatchContent, MatchPageContent>> matchContentConverterProvider,
      Provider<MatchTableAdapterFactory> adapterFactoryProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<UserDataHelper> userDataHelperProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.matchAnalyticsLoggerProvider = matchAnalyticsLoggerProvider;
    this.matchContentConverterProvider = matchContentConverterProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    this.userDataHelperProvider = userDataHelperProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  /**
   * Must run before the fragment uses any of these fields, since they stay null until it does.
   * Calling it again on the same fragment overwrites all six references with the results of fresh
   * get() calls.
   */
  @Override
  public void injectMembers(MatchTableFragment instance) {
    injectMatchAnalyticsLogger(instance, matchAnalyticsLoggerProvider.get());
    injectMatchContentConverter(instance, matchContentConverterProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
    injectUserDataHelper(instance, userDataHelperProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  /**
   * Writes straight to the fragment's field. The setter reaches it from this class in the same
   * package, so that field cannot be private.
   */
  public static void injectMatchAnalyticsLogger(MatchTableFragment fragment,
      MatchAnalyticsLogger matchAnalyticsLogger) {
    fragment.matchAnalyticsLogger = matchAnalyticsLogger;
  }

  public static void injectMatchContentConverter(MatchTableFragment fragment,
      Converter<MatchContent, MatchPageContent> matchContentConverter) {
    fragment.matchContentConverter = matchContentConverter;
  }

  public static void injectAdapterFactory(MatchTableFragment fragment, MatchTableAdapterFactory adapterFactory) {
    fragment.adapterFactory = adapterFactory;
  }

  public static void injectEventsAnalyticsLogger(MatchTableFragment fragment,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    fragment.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  public static void injectUserDataHelper(MatchTableFragment fragment, UserDataHelper userDataHelper) {
    fragment.userDataHelper = userDataHelper;
  }

  public static void injectLanguageHelper(MatchTableFragment fragment, LanguageHelper languageHelper) {
    fragment.languageHelper = languageHelper;
  }
}
