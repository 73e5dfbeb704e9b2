/*
 * Wraps BasketCompetitionFavoritePreferences in a BasketCompetitionFavoritePreferencesHelper by
 * delegating to CommonNotificationsModule; a null helper from the module throws
 * NullPointerException.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoritePreferencesHelper;
import com.evtedor.livescores.preferences.favourite.basketball.BasketCompetitionFavoritePreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideBasketCompetitionFavoriteHelper$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * As with the other basket factories, the result type is imported from favourite.basket and the
   * argument type from favourite.basketball.
   */
  public static BasketCompetitionFavoritePreferencesHelper provideBasketCompetitionFavoriteHelper$app_matchendirectProductionRelease(CommonNotificationsModule notificationsModule, BasketCompetitionFavoritePreferences basketCompetitionFavoritePreferences)
  {
    return Preconditions.checkNotNullFromProvides(notificationsModule.provideBasketCompetitionFavoriteHelper$app_matchendirectProductionRelease(basketCompetitionFavoritePreferences));
  }
}
