/*
 * Fills the injected fields of a BasketClubPlayerFragment from four Dagger providers.
 * injectMembers asks each provider for an instance at call time, in the order logger, adapter
 * factory, team navigator, language helper, and passes each instance to the matching static
 * setter. The setters assign the fields directly, so those fields on the fragment must be
 * reachable from this package.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.club;

import com.evtedor.framework.analytics.player.PlayerAnalyticsLogger;
import com.evtedor.livescores.navigator.team.TeamNavigator;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketClubPlayerFragment_MembersInjector implements MembersInjector<BasketClubPlayerFragment> {
  public BasketClubPlayerFragment_MembersInjector(
      Provider<PlayerAnalyticsLogger> playerAnalyticsLoggerProvider,
      Provider<BasketClubPlayerAdapterFactory> adapterFactoryProvider,
      Provider<TeamNavigator> teamNavigatorProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.playerAnalyticsLoggerProvider = playerAnalyticsLoggerProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.teamNavigatorProvider = teamNavigatorProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public void injectMembers(BasketClubPlayerFragment instance) {
    injectPlayerAnalyticsLogger(instance, playerAnalyticsLoggerProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectTeamNavigator(instance, teamNavigatorProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    }

  /**
   * Static and public, so one field can be set on its own without going through a provider.
   */
  public static void injectPlayerAnalyticsLogger(BasketClubPlayerFragment instance,
      PlayerAnalyticsLogger playerAnalyticsLogger) {
    instance.playerAnalyticsLogger = playerAnalyticsLogger;
  }

  public static void injectAdapterFactory(BasketClubPlayerFragment instance,
      BasketClubPlayerAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectTeamNavigator(BasketClubPlayerFragment instance,
      TeamNavigator teamNavigator) {
    instance.teamNavigator = teamNavigator;
  }

  public static void injectLanguageHelper(BasketClubPlayerFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
  /**
   * Held as providers rather than instances, so nothing is created until injectMembers runs.
   */
  private final Provider<PlayerAnalyticsLogger> playerAnalyticsLoggerProvider;

  private final Provider<BasketClubPlayerAdapterFactory> adapterFactoryProvider;

  private final Provider<TeamNavigator> teamNavigatorProvider;

  private final Provider<LanguageHelper> languageHelperProvider;
}
