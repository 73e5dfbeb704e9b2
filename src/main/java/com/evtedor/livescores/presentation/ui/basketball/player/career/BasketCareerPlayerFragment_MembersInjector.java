package com.evtedor.livescores.presentation.ui.basketball.player.career;

import com.evtedor.framework.analytics.player.PlayerAnalyticsLogger;
import com.evtedor.livescores.navigator.team.TeamNavigator;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

public final class BasketCareerPlayerFragment_MembersInjector implements MembersInjector<BasketCareerPlayerFragment> {
  public static void injectPlayerAnalyticsLogger(BasketCareerPlayerFragment instance,
      PlayerAnalyticsLogger playerAnalyticsLogger) {
    instance.playerAnalyticsLogger = playerAnalyticsLogger;
  }

  public static void injectAdapterFactory(BasketCareerPlayerFragment instance,
      BasketCareerPlayerAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectTeamNavigator(BasketCareerPlayerFragment instance,
      TeamNavigator teamNavigator) {
    instance.teamNavigator = teamNavigator;
  }

  public static void injectLanguageHelper(BasketCareerPlayerFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
