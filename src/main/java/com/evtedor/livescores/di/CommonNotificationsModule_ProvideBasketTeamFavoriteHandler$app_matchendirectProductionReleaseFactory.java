/*
 * Turns a BasketTeamFavoriteManager into a BasketTeamFavoriteHandler through
 * CommonNotificationsModule.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoriteManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideBasketTeamFavoriteHandler$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * The argument and result pass straight through; a null handler from the module throws
   * NullPointerException instead of reaching the caller.
   */
  public static BasketTeamFavoriteHandler provideBasketTeamFavoriteHandler$app_matchendirectProductionRelease(CommonNotificationsModule notificationsModule, BasketTeamFavoriteManager basketTeamFavoriteManager)
  {
    return Preconditions.checkNotNullFromProvides(notificationsModule.provideBasketTeamFavoriteHandler$app_matchendirectProductionRelease(basketTeamFavoriteManager));
  }
}
