/*
 * Fills the four injected fields of a MatchTeamsStatsFragment from Dagger providers. The
 * constructor stores one Provider per field. injectMembers calls get() on each in turn and hands
 * the result to the static setter that assigns the matching fragment field. Each setter can also
 * be used alone.
 */
package com.evtedor.livescores.presentation.ui.football.match.teamstats;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Every injectMembers call makes a new get() call on each provider, so the provider's scope
 * decides whether fragments share instances.
 */
public final class MatchTeamsStatsFragment_MembersInjector implements MembersInjector<MatchTeamsStatsFragment> {
  private final Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider;
  private final Provider<Converter<MatchContent, MatchPageContent>> matchContentConverterProvider;
  private final Provider<MatchTeamsStatsAdapterFactory> matchTeamsStatAdapterFactoryProvider;
  private final Provider<LanguageHelper> languageHelperProvider;

  public MatchTeamsStatsFragment_MembersInjector(Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider,
      Provider<Converter<MatchContent, MatchPageContent>> matchContentConverterProvider,
      Provider<MatchTeamsStatsAdapterFactory> matchTeamsStatAdapterFactoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.matchAnalyticsLoggerProvider = matchAnalyticsLoggerProvider;
    this.matchContentConverterProvider = matchContentConverterProvider;
    this.matchTeamsStatAdapterFactoryProvider = matchTeamsStatAdapterFactoryProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  /**
   * Until this runs, all four fields are null. A second call on the same fragment overwrites all
   * four references with values from fresh get() calls.
   */
  @Override
  public void injectMembers(MatchTeamsStatsFragment instance) {
    injectMatchAnalyticsLogger(instance, matchAnalyticsLoggerProvider.get());
    injectMatchContentConverter(instance, matchContentConverterProvider.get());
    injectMatchTeamsStatAdapterFactory(instance, matchTeamsStatAdapterFactoryProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  public static void injectMatchAnalyticsLogger(MatchTeamsStatsFragment fragment,
      MatchAnalyticsLogger matchAnalyticsLogger) {
    fragment.matchAnalyticsLogger = matchAnalyticsLogger;
  }

  public static void injectMatchContentConverter(MatchTeamsStatsFragment fragment,
      Converter<MatchContent, MatchPageContent> matchContentConverter) {
    fragment.matchContentConverter = matchContentConverter;
  }

  /**
   * Assigns the factory that the fragment reads later. The field is reached directly from this
   * same-package class, so it cannot be private.
   */
  public static void injectMatchTeamsStatAdapterFactory(MatchTeamsStatsFragment fragment,
      MatchTeamsStatsAdapterFactory matchTeamsStatAdapterFactory) {
    fragment.matchTeamsStatAdapterFactory = matchTeamsStatAdapterFactory;
  }

  public static void injectLanguageHelper(MatchTeamsStatsFragment fragment, LanguageHelper languageHelper) {
    fragment.languageHelper = languageHelper;
  }
}
