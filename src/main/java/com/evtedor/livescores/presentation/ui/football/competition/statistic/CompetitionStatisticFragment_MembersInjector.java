/*
 * Gives a CompetitionStatisticFragment its competition analytics logger, adapter factory and
 * language helper after the fragment has been created. The constructor captures the providers
 * once. Each injectMembers call asks all three for a value and writes the results through the
 * static setters below.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic;

import com.evtedor.framework.analytics.competition.CompetitionAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompetitionStatisticFragment_MembersInjector implements MembersInjector<CompetitionStatisticFragment> {
  private final Provider<CompetitionAnalyticsLogger> competitionAnalyticsLoggerProvider;

  private final Provider<CompetitionStatisticAdapterFactory> adapterFactoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public CompetitionStatisticFragment_MembersInjector(
      Provider<CompetitionAnalyticsLogger> competitionAnalyticsLoggerProvider,
      Provider<CompetitionStatisticAdapterFactory> adapterFactoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.competitionAnalyticsLoggerProvider = competitionAnalyticsLoggerProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  /**
   * Nothing is cached in the injector. Injecting the same fragment twice calls all three providers
   * again and overwrites the fields with whatever they return that time.
   */
  @Override
  public void injectMembers(CompetitionStatisticFragment instance) {
    injectCompetitionAnalyticsLogger(instance, competitionAnalyticsLoggerProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  public static void injectCompetitionAnalyticsLogger(CompetitionStatisticFragment instance,
      CompetitionAnalyticsLogger competitionAnalyticsLogger) {
    instance.competitionAnalyticsLogger = competitionAnalyticsLogger;
  }

  /**
   * By its type, the fragment receives the CompetitionStatisticAdapterFactory itself, not an
   * adapter built from it.
   */
  public static void injectAdapterFactory(CompetitionStatisticFragment instance,
      CompetitionStatisticAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectLanguageHelper(CompetitionStatisticFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
