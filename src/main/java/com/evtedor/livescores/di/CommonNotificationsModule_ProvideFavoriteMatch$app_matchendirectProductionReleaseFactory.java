/*
 * Wraps a football FavoriteMatch in a FavoriteMatchHelper via CommonNotificationsModule.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.football.FavoriteMatch;
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatchHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideFavoriteMatch$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * The method returns FavoriteMatchHelper rather than FavoriteMatch; a null helper from the
   * module throws NullPointerException.
   */
  public static FavoriteMatchHelper provideFavoriteMatch$app_matchendirectProductionRelease(CommonNotificationsModule notificationsModule, FavoriteMatch favoriteMatch)
  {
    return Preconditions.checkNotNullFromProvides(notificationsModule.provideFavoriteMatch$app_matchendirectProductionRelease(favoriteMatch));
  }
}
