/*
 * Fills the two injected fields of a VolleyballLineupFragment: the team analytics logger, then the
 * language helper. injectMembers takes a value from each stored provider and passes it to a static
 * setter that assigns the field directly with no null check. It must run before onActivityCreated
 * builds the adapter with the language helper and before onScreenEnter uses the logger.
 */
package com.evtedor.livescores.presentation.ui.volleyball.lineup;

import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VolleyballLineupFragment_MembersInjector
    implements MembersInjector<VolleyballLineupFragment> {
  private final Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public VolleyballLineupFragment_MembersInjector(
      Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.teamAnalyticsLoggerProvider = teamAnalyticsLoggerProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public void injectMembers(VolleyballLineupFragment instance) {
    injectTeamAnalyticsLogger(instance, teamAnalyticsLoggerProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  public static void injectTeamAnalyticsLogger(VolleyballLineupFragment instance,
      TeamAnalyticsLogger teamAnalyticsLogger) {
    instance.teamAnalyticsLogger = teamAnalyticsLogger;
  }

  public static void injectLanguageHelper(VolleyballLineupFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
