/*
 * Copies eight dependencies into the package-visible fields of a VolleyballTeamTableFragment. A
 * provider for each dependency is captured once, through create or the constructor, and kept for
 * the life of the injector. injectMembers then asks every provider for a value and hands it to the
 * matching static setter. Each setter does nothing but assign one field. Because the setters are
 * public and static, a caller can also set a single field directly without building the injector
 * or supplying any providers.
 */
package com.evtedor.livescores.presentation.ui.volleyball.team.table;

import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.utils.DateFormatter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Holds no per-fragment state, so one instance can fill any number of fragments. Each call to
 * injectMembers asks the providers again rather than reusing values from an earlier call.
 */
public final class VolleyballTeamTableFragment_MembersInjector implements MembersInjector<VolleyballTeamTableFragment> {
  private final Provider<VolleyballTeamTableAdapterFactory> volleyballAdapterFactoryProvider;

  private final Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider;

  private final Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<VolleyballMatchFavoriteHandler> favoriteMatchHelperProvider;

  private final Provider<VolleyballFavoriteTeams> volleyballTeamFavoriteManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public VolleyballTeamTableFragment_MembersInjector(
      Provider<VolleyballTeamTableAdapterFactory> volleyballAdapterFactoryProvider,
      Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider,
      Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<VolleyballMatchFavoriteHandler> favoriteMatchHelperProvider,
      Provider<VolleyballFavoriteTeams> volleyballTeamFavoriteManagerProvider) {
    this.volleyballAdapterFactoryProvider = volleyballAdapterFactoryProvider;
    this.performanceAnalyticsLoggerProvider = performanceAnalyticsLoggerProvider;
    this.teamAnalyticsLoggerProvider = teamAnalyticsLoggerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.favoriteMatchHelperProvider = favoriteMatchHelperProvider;
    this.volleyballTeamFavoriteManagerProvider = volleyballTeamFavoriteManagerProvider;
  }

  /**
   * Takes the same parameter order as the constructor and only forwards to it, returning the
   * injector typed as the MembersInjector interface.
   */
  public static MembersInjector<VolleyballTeamTableFragment> create(
      Provider<VolleyballTeamTableAdapterFactory> volleyballAdapterFactoryProvider,
      Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider,
      Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<VolleyballMatchFavoriteHandler> favoriteMatchHelperProvider,
      Provider<VolleyballFavoriteTeams> volleyballTeamFavoriteManagerProvider) {
    return new VolleyballTeamTableFragment_MembersInjector(
        volleyballAdapterFactoryProvider,
        performanceAnalyticsLoggerProvider,
        teamAnalyticsLoggerProvider,
        dateFormatterProvider,
        eventsAnalyticsLoggerProvider,
        languageHelperProvider,
        favoriteMatchHelperProvider,
        volleyballTeamFavoriteManagerProvider);
  }

  /**
   * Sets the eight fields in a fixed order, from the adapter factory first to the favourite-team
   * manager last. Each get() happens just before its own assignment. If a provider throws, the
   * fields earlier in the sequence are already set and the later ones stay untouched.
   */
  @Override
  public void injectMembers(VolleyballTeamTableFragment instance) {
    injectVolleyballAdapterFactory(instance, volleyballAdapterFactoryProvider.get());
    injectPerformanceAnalyticsLogger(instance, performanceAnalyticsLoggerProvider.get());
    injectTeamAnalyticsLogger(instance, teamAnalyticsLoggerProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectFavoriteMatchHelper(instance, favoriteMatchHelperProvider.get());
    injectVolleyballTeamFavoriteManager(instance, volleyballTeamFavoriteManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment and this class must share a package and the field
   * must not be private.
   */
  public static void injectVolleyballAdapterFactory(VolleyballTeamTableFragment instance,
      VolleyballTeamTableAdapterFactory volleyballAdapterFactory) {
    instance.volleyballAdapterFactory = volleyballAdapterFactory;
  }

  /**
   * The DETAIL qualifier identifies which of possibly several PerformanceAnalyticsLogger bindings
   * belongs in this field.
   */
  @Named("DETAIL")
  public static void injectPerformanceAnalyticsLogger(VolleyballTeamTableFragment instance,
      PerformanceAnalyticsLogger performanceAnalyticsLogger) {
    instance.performanceAnalyticsLogger = performanceAnalyticsLogger;
  }

  public static void injectTeamAnalyticsLogger(VolleyballTeamTableFragment instance,
      TeamAnalyticsLogger teamAnalyticsLogger) {
    instance.teamAnalyticsLogger = teamAnalyticsLogger;
  }

  public static void injectDateFormatter(VolleyballTeamTableFragment instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectEventsAnalyticsLogger(VolleyballTeamTableFragment instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  public static void injectLanguageHelper(VolleyballTeamTableFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  /**
   * The field is named favoriteMatchHelper but holds a VolleyballMatchFavoriteHandler, so trace it
   * by the field name rather than the type.
   */
  public static void injectFavoriteMatchHelper(VolleyballTeamTableFragment instance,
      VolleyballMatchFavoriteHandler favoriteMatchHelper) {
    instance.favoriteMatchHelper = favoriteMatchHelper;
  }

  /**
   * Likewise, volleyballTeamFavoriteManager receives a VolleyballFavoriteTeams instance.
   */
  public static void injectVolleyballTeamFavoriteManager(VolleyballTeamTableFragment instance,
      VolleyballFavoriteTeams volleyballTeamFavoriteManager) {
    instance.volleyballTeamFavoriteManager = volleyballTeamFavoriteManager;
  }
}
