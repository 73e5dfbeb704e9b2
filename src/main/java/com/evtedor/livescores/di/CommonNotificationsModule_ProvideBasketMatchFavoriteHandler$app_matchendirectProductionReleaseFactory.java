/*
 * Turns a BasketMatchFavoriteManager into a BasketMatchFavoriteHandler by delegating to
 * CommonNotificationsModule.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.basketball.BasketMatchFavoriteManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideBasketMatchFavoriteHandler$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * Being static, it builds the handler from an existing module and manager without an instance of
   * this class; null from the module throws NullPointerException.
   */
  public static BasketMatchFavoriteHandler provideBasketMatchFavoriteHandler$app_matchendirectProductionRelease(CommonNotificationsModule notificationsModule, BasketMatchFavoriteManager basketMatchFavoriteManager)
  {
    return Preconditions.checkNotNullFromProvides(notificationsModule.provideBasketMatchFavoriteHandler$app_matchendirectProductionRelease(basketMatchFavoriteManager));
  }
}
