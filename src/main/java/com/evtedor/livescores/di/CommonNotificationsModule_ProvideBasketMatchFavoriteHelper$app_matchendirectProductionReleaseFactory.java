/*
 * Builds a BasketMatchFavoritePreferencesHelper from BasketMatchFavoritePreferences by calling
 * CommonNotificationsModule, then checks the helper for null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoritePreferencesHelper;
import com.evtedor.livescores.preferences.favourite.basketball.BasketMatchFavoritePreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideBasketMatchFavoriteHelper$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * checkNotNullFromProvides returns the helper unchanged when non-null and throws
   * NullPointerException otherwise, so callers can use the result without their own null test.
   */
  public static BasketMatchFavoritePreferencesHelper provideBasketMatchFavoriteHelper$app_matchendirectProductionRelease(CommonNotificationsModule notificationsModule, BasketMatchFavoritePreferences basketMatchFavoritePreferences)
  {
    return Preconditions.checkNotNullFromProvides(notificationsModule.provideBasketMatchFavoriteHelper$app_matchendirectProductionRelease(basketMatchFavoritePreferences));
  }
}
