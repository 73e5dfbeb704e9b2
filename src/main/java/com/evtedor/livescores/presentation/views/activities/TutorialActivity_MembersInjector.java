package com.evtedor.livescores.presentation.views.activities;

import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.domain.interactors.onboard.FetchOnboardItemsUseCase;
import com.evtedor.livescores.preferences.favourite.NetmeraFavoriteManager;
import com.evtedor.livescores.preferences.favourite.football.FavoriteTeamHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.splash.FirstLaunchBehaviour;
import com.evtedor.livescores.rx.SchedulerProvider;

import dagger.MembersInjector;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  public static void injectAnalyticsLogger(TutorialActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectEventsAnalyticsLogger(TutorialActivity instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  public static void injectFirstLaunchBehaviour(TutorialActivity instance,
      FirstLaunchBehaviour firstLaunchBehaviour) {
    instance.firstLaunchBehaviour = firstLaunchBehaviour;
  }

  public static void injectFetchOnboardItemsUseCase(TutorialActivity instance,
      FetchOnboardItemsUseCase fetchOnboardItemsUseCase) {
    instance.fetchOnboardItemsUseCase = fetchOnboardItemsUseCase;
  }

  public static void injectSchedulerProvider(TutorialActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectFavoriteTeamHelper(TutorialActivity instance,
      FavoriteTeamHelper favoriteTeamHelper) {
    instance.favoriteTeamHelper = favoriteTeamHelper;
  }

  public static void injectNetmeraFavoriteManager(TutorialActivity instance,
      NetmeraFavoriteManager netmeraFavoriteManager) {
    instance.netmeraFavoriteManager = netmeraFavoriteManager;
  }

  public static void injectLanguageHelper(TutorialActivity instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
