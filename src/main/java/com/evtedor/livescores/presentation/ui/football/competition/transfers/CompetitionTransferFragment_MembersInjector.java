/*
 * Populates a CompetitionTransferFragment with a competition analytics logger, a transfer adapter
 * factory, an events analytics logger and a language helper. The four Provider references are
 * stored when the injector is built. Each injectMembers call resolves them one by one and writes
 * every result into the fragment through a static setter. The setters are public and stateless, so
 * a single field can be set without going through the providers.
 */
package com.evtedor.livescores.presentation.ui.football.competition.transfers;

import com.evtedor.framework.analytics.competition.CompetitionAnalyticsLogger;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.football.competition.transfers.adapter.CompetitionTransferAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompetitionTransferFragment_MembersInjector implements MembersInjector<CompetitionTransferFragment> {
  private final Provider<CompetitionAnalyticsLogger> competitionAnalyticsLoggerProvider;

  private final Provider<CompetitionTransferAdapterFactory> adapterFactoryProvider;

  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * The constructor order here puts the competition logger first and the events logger third. It
   * differs from the matches and tables injectors, so callers must follow this signature, not
   * theirs.
   */
  public CompetitionTransferFragment_MembersInjector(
      Provider<CompetitionAnalyticsLogger> competitionAnalyticsLoggerProvider,
      Provider<CompetitionTransferAdapterFactory> adapterFactoryProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.competitionAnalyticsLoggerProvider = competitionAnalyticsLoggerProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  /**
   * Resolution runs in constructor order. A failing get() leaves the fields after it untouched,
   * while those before it are already set. A null instance throws only after the first provider
   * has been asked for its value.
   */
  @Override
  public void injectMembers(CompetitionTransferFragment instance) {
    injectCompetitionAnalyticsLogger(instance, competitionAnalyticsLoggerProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  public static void injectCompetitionAnalyticsLogger(CompetitionTransferFragment instance,
      CompetitionAnalyticsLogger competitionAnalyticsLogger) {
    instance.competitionAnalyticsLogger = competitionAnalyticsLogger;
  }

  /**
   * The factory comes from the adapter subpackage. The fragment stores the factory, and the type
   * shows that no adapter is built here.
   */
  public static void injectAdapterFactory(CompetitionTransferFragment instance,
      CompetitionTransferAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectEventsAnalyticsLogger(CompetitionTransferFragment instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  public static void injectLanguageHelper(CompetitionTransferFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
