/*
 * Static setters that write each of the fragment's five @Inject fields. This works because those
 * fields are package-private and this class is in the same package.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.matches;

import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

/**
 * Each inject method is a plain assignment with no null check, so a null argument leaves that
 * field null until it is first used.
 */
public final class BasketTeamMatchesFragment_MembersInjector implements MembersInjector<BasketTeamMatchesFragment> {

  public static void injectEventsAnalyticsLogger(BasketTeamMatchesFragment instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  public static void injectTeamAnalyticsLogger(BasketTeamMatchesFragment instance,
      TeamAnalyticsLogger teamAnalyticsLogger) {
    instance.teamAnalyticsLogger = teamAnalyticsLogger;
  }

  public static void injectAdapterFactory(BasketTeamMatchesFragment instance,
      BasketTeamMatchesAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectAdjustSender(BasketTeamMatchesFragment instance,
      AdjustSender adjustSender) {
    instance.adjustSender = adjustSender;
  }

  public static void injectLanguageHelper(BasketTeamMatchesFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
