package com.evtedor.livescores.presentation.ui.basketball.team.competitions;

import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the four injected fields of BasketTeamCompetitionFragment by direct assignment, so those
 * fields need at least package access.
 */
public final class BasketTeamCompetitionFragment_MembersInjector
    implements MembersInjector<BasketTeamCompetitionFragment> {
  @Override
  public void injectMembers(BasketTeamCompetitionFragment instance) {
    injectTeamAnalyticsLogger(instance, teamAnalyticsLoggerProvider.get());
    injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
    injectAdjustSender(instance, adjustSenderProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  private final Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider;

  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

  private final Provider<AdjustSender> adjustSenderProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * Only stores the providers. Nothing is created until injectMembers runs.
   */
  public BasketTeamCompetitionFragment_MembersInjector(
      Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<AdjustSender> adjustSenderProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.teamAnalyticsLoggerProvider = teamAnalyticsLoggerProvider;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    this.adjustSenderProvider = adjustSenderProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  public static MembersInjector<BasketTeamCompetitionFragment> create(
      Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<AdjustSender> adjustSenderProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new BasketTeamCompetitionFragment_MembersInjector(teamAnalyticsLoggerProvider, eventsAnalyticsLoggerProvider, adjustSenderProvider, languageHelperProvider);
  }

  /**
   * Names the field this static setter writes. The setter can be called without an injector
   * instance.
   */
  @InjectedFieldSignature("com.evtedor.livescores.presentation.ui.basketball.team.competitions.BasketTeamCompetitionFragment.teamAnalyticsLogger")
  public static void injectTeamAnalyticsLogger(BasketTeamCompetitionFragment instance,
      TeamAnalyticsLogger teamAnalyticsLogger) {
    instance.teamAnalyticsLogger = teamAnalyticsLogger;
  }

  @InjectedFieldSignature("com.evtedor.livescores.presentation.ui.basketball.team.competitions.BasketTeamCompetitionFragment.eventsAnalyticsLogger")
  public static void injectEventsAnalyticsLogger(BasketTeamCompetitionFragment instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  @InjectedFieldSignature("com.evtedor.livescores.presentation.ui.basketball.team.competitions.BasketTeamCompetitionFragment.adjustSender")
  public static void injectAdjustSender(BasketTeamCompetitionFragment instance,
      AdjustSender adjustSender) {
    instance.adjustSender = adjustSender;
  }

  @InjectedFieldSignature("com.evtedor.livescores.presentation.ui.basketball.team.competitions.BasketTeamCompetitionFragment.languageHelper")
  public static void injectLanguageHelper(BasketTeamCompetitionFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
