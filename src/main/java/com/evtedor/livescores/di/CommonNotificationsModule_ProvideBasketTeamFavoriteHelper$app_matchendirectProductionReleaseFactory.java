/*
 * Builds a BasketTeamFavoritePreferencesHelper from BasketTeamFavoritePreferences via
 * CommonNotificationsModule, rejecting a null result.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoritePreferencesHelper;
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoritePreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideBasketTeamFavoriteHelper$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * Like its competition and match counterparts, the helper type comes from favourite.basket and
   * the preferences type from favourite.basketball.
   */
  public static BasketTeamFavoritePreferencesHelper provideBasketTeamFavoriteHelper$app_matchendirectProductionRelease(CommonNotificationsModule notificationsModule, BasketTeamFavoritePreferences basketTeamFavoritePreferences)
  {
    return Preconditions.checkNotNullFromProvides(notificationsModule.provideBasketTeamFavoriteHelper$app_matchendirectProductionRelease(basketTeamFavoritePreferences));
  }
}
