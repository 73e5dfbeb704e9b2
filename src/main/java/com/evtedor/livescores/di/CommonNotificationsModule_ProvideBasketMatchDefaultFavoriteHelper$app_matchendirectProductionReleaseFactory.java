/*
 * Produces a BasketMatchDefaultFavoriteHelper from BasketMatchDefaultFavoritePreferences via
 * CommonNotificationsModule, returning the module's result only when it is non-null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.basket.BasketMatchDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.basketball.BasketMatchDefaultFavoritePreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideBasketMatchDefaultFavoriteHelper$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * This method adds nothing beyond delegation and the null check, so any change in how the helper
   * is built belongs in CommonNotificationsModule.
   */
  public static BasketMatchDefaultFavoriteHelper provideBasketMatchDefaultFavoriteHelper$app_matchendirectProductionRelease(CommonNotificationsModule notificationsModule, BasketMatchDefaultFavoritePreferences basketMatchDefaultFavoritePreferences)
  {
    return Preconditions.checkNotNullFromProvides(notificationsModule.provideBasketMatchDefaultFavoriteHelper$app_matchendirectProductionRelease(basketMatchDefaultFavoritePreferences));
  }
}
