/*
 * Injects six dependencies into an existing CompetitionTablesFragment: two analytics loggers, a
 * table adapter factory, and the user data, language and football favourite helpers. The
 * constructor keeps one Provider for each. injectMembers resolves them and passes every result to
 * the matching static setter, which assigns the fragment field. The fragment is changed only by
 * those setters, and they hold no injector state, so one can be called alone to replace a single
 * dependency.
 */
package com.evtedor.livescores.presentation.ui.football.competition.tables;

import com.evtedor.framework.analytics.competition.CompetitionAnalyticsLogger;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.user.UserDataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompetitionTablesFragment_MembersInjector implements MembersInjector<CompetitionTablesFragment> {
  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

  private final Provider<CompetitionAnalyticsLogger> competitionAnalyticsLoggerProvider;

  private final Provider<CompetitionTableAdapterFactory> adapterFactoryProvider;

  private final Provider<UserDataHelper> userDataHelperProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<FootballFavoriteManagerHelper> favoriteManagerHelperProvider;

  /**
   * No provider is checked for null here. A null provider fails only later, with a
   * NullPointerException on get() at the first injectMembers call.
   */
  public CompetitionTablesFragment_MembersInjector(
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<CompetitionAnalyticsLogger> competitionAnalyticsLoggerProvider,
      Provider<CompetitionTableAdapterFactory> adapterFactoryProvider,
      Provider<UserDataHelper> userDataHelperProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FootballFavoriteManagerHelper> favoriteManagerHelperProvider) {
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    this.competitionAnalyticsLoggerProvider = competitionAnalyticsLoggerProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.userDataHelperProvider = userDataHelperProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.favoriteManagerHelperProvider = favoriteManagerHelperProvider;
  }

  /**
   * Providers are resolved in field declaration order, from the event logger to the favourite
   * helper. If a get() throws partway through, the earlier fields are already assigned and the
   * later ones keep their previous values.
   */
  @Override
  public void injectMembers(CompetitionTablesFragment instance) {
    injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
    injectCompetitionAnalyticsLogger(instance, competitionAnalyticsLoggerProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectUserDataHelper(instance, userDataHelperProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectFavoriteManagerHelper(instance, favoriteManagerHelperProvider.get());
  }

  public static void injectEventsAnalyticsLogger(CompetitionTablesFragment instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  public static void injectCompetitionAnalyticsLogger(CompetitionTablesFragment instance,
      CompetitionAnalyticsLogger competitionAnalyticsLogger) {
    instance.competitionAnalyticsLogger = competitionAnalyticsLogger;
  }

  public static void injectAdapterFactory(CompetitionTablesFragment instance,
      CompetitionTableAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectUserDataHelper(CompetitionTablesFragment instance,
      UserDataHelper userDataHelper) {
    instance.userDataHelper = userDataHelper;
  }

  public static void injectLanguageHelper(CompetitionTablesFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  /**
   * This helper is typed FootballFavoriteManagerHelper, unlike the FavoriteMatchManagerHelper the
   * matches fragment receives. A change to one type does not reach the other fragment.
   */
  public static void injectFavoriteManagerHelper(CompetitionTablesFragment instance,
      FootballFavoriteManagerHelper favoriteManagerHelper) {
    instance.favoriteManagerHelper = favoriteManagerHelper;
  }
}
