/*
 * Wraps a football FavoriteCompetition in a FavoriteCompetitionHelper by calling
 * CommonNotificationsModule and checking the helper for null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.football.FavoriteCompetition;
import com.evtedor.livescores.preferences.favourite.football.FavoriteCompetitionHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideFavoriteCompetition$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * Despite the provideFavoriteCompetition name, the value returned is the helper, while
   * FavoriteCompetition is the input.
   */
  public static FavoriteCompetitionHelper provideFavoriteCompetition$app_matchendirectProductionRelease(CommonNotificationsModule notificationsModule, FavoriteCompetition favoriteCompetition)
  {
    return Preconditions.checkNotNullFromProvides(notificationsModule.provideFavoriteCompetition$app_matchendirectProductionRelease(favoriteCompetition));
  }
}
