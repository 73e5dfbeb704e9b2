/*
 * Fills TutorialActivity's eight injected fields from javax.inject Providers supplied to the
 * constructor. The constructor only stores the providers and creates nothing. injectMembers calls
 * get() on each provider in a fixed order and passes the result to a static setter, which assigns
 * the activity field of the same name. Whether repeated injections share objects is decided by how
 * each binding is scoped, not here. After injectMembers returns, every field has been assigned,
 * which TutorialActivity relies on since onCreate reads them immediately.
 */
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
import javax.inject.Provider;

/**
 * Instances hold only providers, so one injector can serve any number of TutorialActivity
 * instances.
 */
public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  /**
   * Each field keeps the provider rather than the object, so dependencies are resolved only when
   * injectMembers runs.
   */
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

  private final Provider<FirstLaunchBehaviour> firstLaunchBehaviourProvider;

  private final Provider<FetchOnboardItemsUseCase> fetchOnboardItemsUseCaseProvider;

  /**
   * This field holds a Provider of SchedulerProvider, and unlike its neighbours its name has no
   * extra Provider suffix. get() on it yields the SchedulerProvider that the activity uses to pick
   * its background and UI threads.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FavoriteTeamHelper> favoriteTeamHelperProvider;

  private final Provider<NetmeraFavoriteManager> netmeraFavoriteManagerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * The constructor takes the providers in the same order as the fields and stores each one
   * unchanged.
   */
  public TutorialActivity_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<FirstLaunchBehaviour> firstLaunchBehaviourProvider,
      Provider<FetchOnboardItemsUseCase> fetchOnboardItemsUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<FavoriteTeamHelper> favoriteTeamHelperProvider,
      Provider<NetmeraFavoriteManager> netmeraFavoriteManagerProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    this.firstLaunchBehaviourProvider = firstLaunchBehaviourProvider;
    this.fetchOnboardItemsUseCaseProvider = fetchOnboardItemsUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.favoriteTeamHelperProvider = favoriteTeamHelperProvider;
    this.netmeraFavoriteManagerProvider = netmeraFavoriteManagerProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    // Setters run in declaration order. The analytics loggers are assigned first, and the language
    // helper last.
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
    injectFirstLaunchBehaviour(instance, firstLaunchBehaviourProvider.get());
    injectFetchOnboardItemsUseCase(instance, fetchOnboardItemsUseCaseProvider.get());
    // This assignment gives the activity the schedulers that getOnboardTeams uses for its
    // subscribeOn and observeOn calls.
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectFavoriteTeamHelper(instance, favoriteTeamHelperProvider.get());
    injectNetmeraFavoriteManager(instance, netmeraFavoriteManagerProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  /**
   * Each static setter only assigns its field, so it can be called on its own to replace a single
   * dependency, and a later call overwrites an earlier one.
   */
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
