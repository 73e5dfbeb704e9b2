/*
 * Constructs the DefaultNotificationConfigProvider from the module. It is handed the favourite
 * helpers for football (match, match stats, competition, team and player), basketball, tennis,
 * volleyball, rugby, and the horse-racing and Formula 1 racing days. It also gets the mute-match
 * helper and four NotificationsKeyProvider instances for matches, players, teams and competitions.
 * The static method forwards all of them to CommonNotificationsModule and null-checks the result,
 * so a caller must resolve every dependency before calling it.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.DefaultNotificationConfigProvider;
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoritePreferencesHelper;
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoritePreferencesHelper;
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoritePreferencesHelper;
import com.evtedor.livescores.preferences.favourite.football.FavoriteCompetitionHelper;
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatchHelper;
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatchStatsHelper;
import com.evtedor.livescores.preferences.favourite.football.FavoritePlayerHelper;
import com.evtedor.livescores.preferences.favourite.football.FavoriteTeamHelper;
import com.evtedor.livescores.preferences.favourite.formula1Racing.Formula1RacingDayFavoritePreferencesHelper;
import com.evtedor.livescores.preferences.favourite.horseRacing.HorseRacingDayFavoritePreferencesHelper;
import com.evtedor.livescores.preferences.favourite.key.NotificationsKeyProvider;
import com.evtedor.livescores.preferences.favourite.mute.MuteMatchPreferencesHelper;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyCompetitionFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoritePreferencesHelper;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyTeamFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoritePreferencesHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyCompetitionFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyTeamFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoritePreferencesHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideNotificationConfigProvider$app_matchendirectProductionReleaseFactory implements Provider<DefaultNotificationConfigProvider> {
  /**
   * Twenty-two dependencies arrive alongside the module, and they are not grouped by sport: the
   * volleyball and rugby helpers are spread across the list, and the mute-match helper comes last.
   * The four NotificationsKeyProvider parameters share one type, so the compiler cannot catch a
   * swap. A caller must pass the match, player, team and competition key providers in exactly that
   * order, or the module receives them in the wrong roles.
   */
  public static DefaultNotificationConfigProvider provideNotificationConfigProvider$app_matchendirectProductionRelease(
      CommonNotificationsModule instance,
      FavoriteMatchHelper favoriteMatchHelper,
      FavoriteMatchStatsHelper favoriteMatchStatsHelper,
      FavoriteCompetitionHelper favoriteCompetitionHelper,
      FavoriteTeamHelper favoriteTeamHelper,
      FavoritePlayerHelper favoritePlayerHelper,
      BasketMatchFavoritePreferencesHelper basketMatchFavoritePreferencesHelper,
      BasketTeamFavoritePreferencesHelper basketTeamFavoritePreferencesHelper,
      BasketCompetitionFavoritePreferencesHelper basketCompetitionFavoritePreferencesHelper,
      NotificationsKeyProvider favoriteMatchKeyProvider,
      NotificationsKeyProvider favoritePlayerKeyProvider,
      NotificationsKeyProvider favoriteTeamKeyProvider,
      NotificationsKeyProvider favoriteCompetitionKeyProvider,
      TennisMatchFavoritePreferencesHelper tennisMatchFavoritePreferencesHelper,
      VolleyballMatchFavoritePreferencesHelper volleyballMatchFavoritePreferencesHelper,
      RugbyMatchFavoritePreferencesHelper rugbyMatchFavoritePreferencesHelper,
      HorseRacingDayFavoritePreferencesHelper horseRacingDayFavoritePreferencesHelper,
      VolleyTeamFavoriteHelper volleyTeamFavoriteHelper,
      RugbyTeamFavoriteHelper rugbyTeamFavoriteHelper,
      VolleyCompetitionFavoriteHelper volleyCompetitionFavoriteHelper,
      Formula1RacingDayFavoritePreferencesHelper formula1RacingDayFavoritePreferencesHelper,
      RugbyCompetitionFavoriteHelper rugbyCompetitionFavoriteHelper,
      MuteMatchPreferencesHelper muteMatchHandler) {
    // Arguments reach the module method in the same order as this method's parameters, so adding
    // or reordering a dependency means changing both signatures together. A null
    // DefaultNotificationConfigProvider from the module is turned into a NullPointerException here
    // rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationConfigProvider$app_matchendirectProductionRelease(favoriteMatchHelper, favoriteMatchStatsHelper, favoriteCompetitionHelper, favoriteTeamHelper, favoritePlayerHelper, basketMatchFavoritePreferencesHelper, basketTeamFavoritePreferencesHelper, basketCompetitionFavoritePreferencesHelper, favoriteMatchKeyProvider, favoritePlayerKeyProvider, favoriteTeamKeyProvider, favoriteCompetitionKeyProvider, tennisMatchFavoritePreferencesHelper, volleyballMatchFavoritePreferencesHelper, rugbyMatchFavoritePreferencesHelper, horseRacingDayFavoritePreferencesHelper, volleyTeamFavoriteHelper, rugbyTeamFavoriteHelper, volleyCompetitionFavoriteHelper, formula1RacingDayFavoritePreferencesHelper, rugbyCompetitionFavoriteHelper, muteMatchHandler));
  }
}
