/*
 * A Dagger members injector for PlayerDetailStatsFragment that fills seven @Inject fields. These
 * are a language helper, events and player analytics loggers, a title-case header provider, app
 * variants, a team navigator and a heat map image cache. The constructor only stores the
 * providers, and nothing is resolved until injectMembers calls get() on each one in declaration
 * order. Each result is assigned through one static helper per field. The helpers write the
 * fragment's fields directly, so those fields must stay non-private within this package, and a
 * single field can be set without running the rest.
 */
package com.evtedor.livescores.presentation.ui.football.player.stats;

import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.player.PlayerAnalyticsLogger;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.application.TitleCaseHeaderProvider;
import com.evtedor.livescores.di.match.HeatMapCacheImageContainer;
import com.evtedor.livescores.navigator.team.TeamNavigator;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerDetailStatsFragment_MembersInjector
    implements MembersInjector<PlayerDetailStatsFragment> {
  private final Provider<LanguageHelper> languageHelperProvider;
  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;
  private final Provider<PlayerAnalyticsLogger> playerAnalyticsLoggerProvider;
  /**
   * From here on the field names drop the Provider suffix. titleCaseHeaderProvider, appVariants,
   * teamNavigator and heatMapCacheImageContainer all hold Providers, not the values injected into
   * the fragment.
   */
  private final Provider<TitleCaseHeaderProvider> titleCaseHeaderProvider;
  private final Provider<AppVariants> appVariants;
  private final Provider<TeamNavigator> teamNavigator;
  private final Provider<HeatMapCacheImageContainer> heatMapCacheImageContainer;

  public PlayerDetailStatsFragment_MembersInjector(Provider<LanguageHelper> languageHelperProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<PlayerAnalyticsLogger> playerAnalyticsLoggerProvider,
      Provider<TitleCaseHeaderProvider> titleCaseHeaderProvider,
      Provider<AppVariants> appVariants,
      Provider<TeamNavigator> teamNavigator,
      Provider<HeatMapCacheImageContainer> heatMapCacheImageContainer) {
    this.languageHelperProvider = languageHelperProvider;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    this.playerAnalyticsLoggerProvider = playerAnalyticsLoggerProvider;
    this.titleCaseHeaderProvider = titleCaseHeaderProvider;
    this.appVariants = appVariants;
    this.teamNavigator = teamNavigator;
    this.heatMapCacheImageContainer = heatMapCacheImageContainer;
  }

  /**
   * Fields are assigned in a fixed order, starting with the language helper. If a provider's get()
   * throws partway through, the fields before it are already set and the later ones are left
   * unassigned by this call.
   */
  @Override
  public void injectMembers(PlayerDetailStatsFragment instance) {
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
    injectPlayerAnalyticsLogger(instance, playerAnalyticsLoggerProvider.get());
    injectTitleCaseHeaderProvider(instance, titleCaseHeaderProvider.get());
    injectAppVariants(instance, appVariants.get());
    injectTeamNavigator(instance, teamNavigator.get());
    injectHeatMapCacheImageContainer(instance, heatMapCacheImageContainer.get());
  }

  public static void injectLanguageHelper(PlayerDetailStatsFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectEventsAnalyticsLogger(PlayerDetailStatsFragment instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  public static void injectPlayerAnalyticsLogger(PlayerDetailStatsFragment instance,
      PlayerAnalyticsLogger playerAnalyticsLogger) {
    instance.playerAnalyticsLogger = playerAnalyticsLogger;
  }

  public static void injectTitleCaseHeaderProvider(PlayerDetailStatsFragment instance,
      TitleCaseHeaderProvider titleCaseHeaderProvider) {
    instance.titleCaseHeaderProvider = titleCaseHeaderProvider;
  }

  /**
   * Takes the resolved AppVariants value, not the Provider field of the same name.
   */
  public static void injectAppVariants(PlayerDetailStatsFragment instance, AppVariants appVariants) {
    instance.appVariants = appVariants;
  }

  public static void injectTeamNavigator(PlayerDetailStatsFragment instance,
      TeamNavigator teamNavigator) {
    instance.teamNavigator = teamNavigator;
  }

  public static void injectHeatMapCacheImageContainer(PlayerDetailStatsFragment instance,
      HeatMapCacheImageContainer heatMapCacheImageContainer) {
    instance.heatMapCacheImageContainer = heatMapCacheImageContainer;
  }
}
