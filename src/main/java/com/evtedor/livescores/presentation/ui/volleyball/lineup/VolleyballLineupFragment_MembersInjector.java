package com.evtedor.livescores.presentation.ui.volleyball.lineup;

import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

public final class VolleyballLineupFragment_MembersInjector
    implements MembersInjector<VolleyballLineupFragment> {

  public static void injectTeamAnalyticsLogger(VolleyballLineupFragment instance,
      TeamAnalyticsLogger teamAnalyticsLogger) {
    instance.teamAnalyticsLogger = teamAnalyticsLogger;
  }

  public static void injectLanguageHelper(VolleyballLineupFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
