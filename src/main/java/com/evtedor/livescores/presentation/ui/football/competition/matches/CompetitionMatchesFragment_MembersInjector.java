/*
 * Fills the five dependency fields of an already created CompetitionMatchesFragment under Dagger's
 * MembersInjector contract. The constructor keeps one Provider per dependency. injectMembers asks
 * each provider for a value and passes it to the matching static setter, which writes the fragment
 * field directly. The setters use no injector state, so they can also be called alone to set a
 * single field on a fragment.
 */
package com.evtedor.livescores.presentation.ui.football.competition.matches;

import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.competition.CompetitionAnalyticsLogger;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.preferences.favourite.FavoriteMatchManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompetitionMatchesFragment_MembersInjector implements MembersInjector<CompetitionMatchesFragment> {
  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

  private final Provider<CompetitionAnalyticsLogger> competitionAnalyticsLoggerProvider;

  private final Provider<AdjustSender> adjustSenderProvider;

  private final Provider<FavoriteMatchManagerHelper> favoriteMatchHelperProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public CompetitionMatchesFragment_MembersInjector(
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<CompetitionAnalyticsLogger> competitionAnalyticsLoggerProvider,
      Provider<AdjustSender> adjustSenderProvider,
      Provider<FavoriteMatchManagerHelper> favoriteMatchHelperProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    this.competitionAnalyticsLoggerProvider = competitionAnalyticsLoggerProvider;
    this.adjustSenderProvider = adjustSenderProvider;
    this.favoriteMatchHelperProvider = favoriteMatchHelperProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  /**
   * Each get() runs before its field is written, in the order shown. If the third provider throws,
   * both loggers are already set and the last three fields keep their old values. A null instance
   * throws a NullPointerException in the first setter, after the first provider has already been
   * called.
   */
  @Override
  public void injectMembers(CompetitionMatchesFragment instance) {
    injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
    injectCompetitionAnalyticsLogger(instance, competitionAnalyticsLoggerProvider.get());
    injectAdjustSender(instance, adjustSenderProvider.get());
    injectFavoriteMatchHelper(instance, favoriteMatchHelperProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment field cannot be private. It has to stay visible
   * from this package, or every setter here stops compiling.
   */
  public static void injectEventsAnalyticsLogger(CompetitionMatchesFragment instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  public static void injectCompetitionAnalyticsLogger(CompetitionMatchesFragment instance,
      CompetitionAnalyticsLogger competitionAnalyticsLogger) {
    instance.competitionAnalyticsLogger = competitionAnalyticsLogger;
  }

  public static void injectAdjustSender(CompetitionMatchesFragment instance,
      AdjustSender adjustSender) {
    instance.adjustSender = adjustSender;
  }

  public static void injectFavoriteMatchHelper(CompetitionMatchesFragment instance,
      FavoriteMatchManagerHelper favoriteMatchHelper) {
    instance.favoriteMatchHelper = favoriteMatchHelper;
  }

  public static void injectLanguageHelper(CompetitionMatchesFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
