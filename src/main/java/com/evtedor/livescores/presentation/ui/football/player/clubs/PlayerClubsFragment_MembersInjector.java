/*
 * Sets the three @Inject fields of PlayerClubsFragment (analytics logger, team navigator and
 * language helper) from Dagger providers. The constructor keeps the providers, and injectMembers
 * reads each one once per call. mCallback is not among these fields, because the fragment sets it
 * itself in onAttach.
 */
package com.evtedor.livescores.presentation.ui.football.player.clubs;

import com.evtedor.framework.analytics.player.PlayerAnalyticsLogger;
import com.evtedor.livescores.navigator.team.TeamNavigator;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PlayerClubsFragment_MembersInjector implements MembersInjector<PlayerClubsFragment> {
  private final Provider<PlayerAnalyticsLogger> playerAnalyticsLoggerProvider;
  private final Provider<TeamNavigator> teamNavigatorProvider;
  private final Provider<LanguageHelper> languageHelperProvider;

  public PlayerClubsFragment_MembersInjector(Provider<PlayerAnalyticsLogger> playerAnalyticsLoggerProvider,
      Provider<TeamNavigator> teamNavigatorProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.playerAnalyticsLoggerProvider = playerAnalyticsLoggerProvider;
    this.teamNavigatorProvider = teamNavigatorProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public void injectMembers(PlayerClubsFragment instance) {
    injectPlayerAnalyticsLogger(instance, playerAnalyticsLoggerProvider.get());
    injectTeamNavigator(instance, teamNavigatorProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  public static void injectPlayerAnalyticsLogger(PlayerClubsFragment instance,
      PlayerAnalyticsLogger playerAnalyticsLogger) {
    instance.playerAnalyticsLogger = playerAnalyticsLogger;
  }

  public static void injectTeamNavigator(PlayerClubsFragment instance, TeamNavigator teamNavigator) {
    instance.teamNavigator = teamNavigator;
  }

  public static void injectLanguageHelper(PlayerClubsFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
