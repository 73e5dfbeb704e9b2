/*
 * Wraps a football FavoriteTeam in a FavoriteTeamHelper via CommonNotificationsModule.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.football.FavoriteTeam;
import com.evtedor.livescores.preferences.favourite.football.FavoriteTeamHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideFavoriteTeam$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * The helper, not the FavoriteTeam, is returned; a null helper from the module throws
   * NullPointerException.
   */
  public static FavoriteTeamHelper provideFavoriteTeam$app_matchendirectProductionRelease(CommonNotificationsModule notificationsModule, FavoriteTeam favoriteTeam)
  {
    return Preconditions.checkNotNullFromProvides(notificationsModule.provideFavoriteTeam$app_matchendirectProductionRelease(favoriteTeam));
  }
}
