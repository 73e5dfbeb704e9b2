/*
 * Builds a FavoriteMatchStatsHelper from FavoriteMatchStats by delegating to
 * CommonNotificationsModule.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.football.FavoriteMatchStats;
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatchStatsHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideFavoriteMatchStats$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * Only delegation and the null check happen here: the module's helper is returned as is, or
   * NullPointerException is thrown when it is null.
   */
  public static FavoriteMatchStatsHelper provideFavoriteMatchStats$app_matchendirectProductionRelease(CommonNotificationsModule notificationsModule, FavoriteMatchStats favoriteMatchStats)
  {
    return Preconditions.checkNotNullFromProvides(notificationsModule.provideFavoriteMatchStats$app_matchendirectProductionRelease(favoriteMatchStats));
  }
}
