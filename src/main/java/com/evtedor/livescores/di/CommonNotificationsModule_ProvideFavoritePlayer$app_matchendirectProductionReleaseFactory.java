/*
 * Wraps a FavoritePlayer in a FavoritePlayerHelper through CommonNotificationsModule, rejecting a
 * null result.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.football.FavoritePlayerHelper;
import com.evtedor.livescores.preferences.favourite.football.player.FavoritePlayer;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideFavoritePlayer$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * FavoritePlayer is imported from the favourite.football.player subpackage, while the helper
   * sits one level up in favourite.football.
   */
  public static FavoritePlayerHelper provideFavoritePlayer$app_matchendirectProductionRelease(CommonNotificationsModule notificationsModule, FavoritePlayer favoritePlayer)
  {
    return Preconditions.checkNotNullFromProvides(notificationsModule.provideFavoritePlayer$app_matchendirectProductionRelease(favoritePlayer));
  }
}
