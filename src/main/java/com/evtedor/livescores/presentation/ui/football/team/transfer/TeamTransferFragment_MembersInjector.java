/*
 * A Dagger members injector that fills four fields of a TeamTransferFragment: the adapter factory,
 * the events and team analytics loggers, and the language helper. The providers are captured by
 * the constructor or by create, and injectMembers asks each one for a value on every call and
 * assigns the results in a fixed order. Each static inject method assigns one field and can be
 * used on its own.
 */
package com.evtedor.livescores.presentation.ui.football.team.transfer;

import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeamTransferFragment_MembersInjector implements MembersInjector<TeamTransferFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call gets its values from them at
   * the time it runs.
   */
  private final Provider<TeamTransferAdapterFactory> adapterFactoryProvider;

  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider;

  public TeamTransferFragment_MembersInjector(
      Provider<TeamTransferAdapterFactory> adapterFactoryProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider) {
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.teamAnalyticsLoggerProvider = teamAnalyticsLoggerProvider;
  }

  /**
   * Does the same as the constructor but returns the injector as the MembersInjector interface.
   */
  public static MembersInjector<TeamTransferFragment> create(
      Provider<TeamTransferAdapterFactory> adapterFactoryProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider) {
    return new TeamTransferFragment_MembersInjector(adapterFactoryProvider,
        eventsAnalyticsLoggerProvider, languageHelperProvider, teamAnalyticsLoggerProvider);
  }

  @Override
  public void injectMembers(TeamTransferFragment instance) {
    // At run time the assignments follow this order (adapter factory, events logger, language
    // helper, team logger), not the order in which the static methods are declared below.
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectTeamAnalyticsLogger(instance, teamAnalyticsLoggerProvider.get());
  }

  /**
   * Assigns the field directly, which needs TeamTransferFragment.adapterFactory to be visible from
   * this package.
   */
  public static void injectAdapterFactory(TeamTransferFragment instance,
      TeamTransferAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectTeamAnalyticsLogger(TeamTransferFragment instance,
      TeamAnalyticsLogger teamAnalyticsLogger) {
    instance.teamAnalyticsLogger = teamAnalyticsLogger;
  }

  public static void injectEventsAnalyticsLogger(TeamTransferFragment instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  public static void injectLanguageHelper(TeamTransferFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
