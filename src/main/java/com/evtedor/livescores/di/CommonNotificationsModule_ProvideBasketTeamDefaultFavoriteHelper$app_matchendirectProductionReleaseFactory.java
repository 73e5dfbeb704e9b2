/*
 * Produces a BasketTeamDefaultFavoriteHelper from BasketTeamDefaultFavoritePreferences via
 * CommonNotificationsModule, mirroring the match-default factory but for teams.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.basket.BasketTeamDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamDefaultFavoritePreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideBasketTeamDefaultFavoriteHelper$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * Delegation and a null check are the only work here, so a null helper from the module ends in
   * NullPointerException.
   */
  public static BasketTeamDefaultFavoriteHelper provideBasketTeamDefaultFavoriteHelper$app_matchendirectProductionRelease(CommonNotificationsModule notificationsModule, BasketTeamDefaultFavoritePreferences basketTeamDefaultFavoritePreferences)
  {
    return Preconditions.checkNotNullFromProvides(notificationsModule.provideBasketTeamDefaultFavoriteHelper$app_matchendirectProductionRelease(basketTeamDefaultFavoritePreferences));
  }
}
