/*
 * Fills the six dependency fields of a PlayerCareerFragment from Dagger providers. The constructor
 * keeps one Provider per dependency. injectMembers then calls get on each provider once and passes
 * the result to the matching static inject method, which assigns the fragment field directly. The
 * static methods are public, so one field can also be set on its own, for example with a test
 * double, without building the whole injector.
 */
package com.evtedor.livescores.presentation.ui.football.player.career;

import com.evtedor.framework.analytics.player.PlayerAnalyticsLogger;
import com.evtedor.livescores.navigator.competition.CompetitionNavigator;
import com.evtedor.livescores.navigator.player.PlayerMatchesNavigator;
import com.evtedor.livescores.navigator.team.TeamNavigator;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PlayerCareerFragment_MembersInjector implements MembersInjector<PlayerCareerFragment> {
  /**
   * Each provider is held instead of its value, so every injectMembers call asks the provider
   * again. Whether that returns a shared or a fresh object depends on the provider's binding.
   */
  private final Provider<PlayerAnalyticsLogger> playerAnalyticsLoggerProvider;
  private final Provider<PlayerCareerAdapterFactory> adapterFactoryProvider;
  private final Provider<TeamNavigator> teamNavigatorProvider;
  private final Provider<CompetitionNavigator> competitionNavigatorProvider;
  private final Provider<PlayerMatchesNavigator> playerMatchesNavigatorProvider;
  private final Provider<LanguageHelper> languageHelperProvider;

  public PlayerCareerFragment_MembersInjector(Provider<PlayerAnalyticsLogger> playerAnalyticsLoggerProvider,
      Provider<PlayerCareerAdapterFactory> adapterFactoryProvider,
      Provider<TeamNavigator> teamNavigatorProvider,
      Provider<CompetitionNavigator> competitionNavigatorProvider,
      Provider<PlayerMatchesNavigator> playerMatchesNavigatorProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.playerAnalyticsLoggerProvider = playerAnalyticsLoggerProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.teamNavigatorProvider = teamNavigatorProvider;
    this.competitionNavigatorProvider = competitionNavigatorProvider;
    this.playerMatchesNavigatorProvider = playerMatchesNavigatorProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public void injectMembers(PlayerCareerFragment instance) {
    injectPlayerAnalyticsLogger(instance, playerAnalyticsLoggerProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectTeamNavigator(instance, teamNavigatorProvider.get());
    injectCompetitionNavigator(instance, competitionNavigatorProvider.get());
    injectPlayerMatchesNavigator(instance, playerMatchesNavigatorProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  /**
   * Plain field write with no null check; passing null leaves the fragment's logger null.
   */
  public static void injectPlayerAnalyticsLogger(PlayerCareerFragment instance,
      PlayerAnalyticsLogger playerAnalyticsLogger) {
    instance.playerAnalyticsLogger = playerAnalyticsLogger;
  }

  public static void injectAdapterFactory(PlayerCareerFragment instance,
      PlayerCareerAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectTeamNavigator(PlayerCareerFragment instance, TeamNavigator teamNavigator) {
    instance.teamNavigator = teamNavigator;
  }

  public static void injectCompetitionNavigator(PlayerCareerFragment instance,
      CompetitionNavigator competitionNavigator) {
    instance.competitionNavigator = competitionNavigator;
  }

  public static void injectPlayerMatchesNavigator(PlayerCareerFragment instance,
      PlayerMatchesNavigator playerMatchesNavigator) {
    instance.playerMatchesNavigator = playerMatchesNavigator;
  }

  public static void injectLanguageHelper(PlayerCareerFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
