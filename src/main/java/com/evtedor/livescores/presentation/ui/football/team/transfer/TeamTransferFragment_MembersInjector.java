package com.evtedor.livescores.presentation.ui.football.team.transfer;

import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

/**
 * Dagger member injector for TeamTransferFragment. Each static method assigns one dependency
 * straight to a fragment field, so those fields must stay reachable from this package.
 */
public final class TeamTransferFragment_MembersInjector implements MembersInjector<TeamTransferFragment> {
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

  /**
   * No null check; whatever value is passed is stored as is.
   */
  public static void injectLanguageHelper(TeamTransferFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
