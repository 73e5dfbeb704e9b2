/*
 * Converts a BasketCompetitionFavoriteManager into a BasketCompetitionFavoriteHandler through
 * CommonNotificationsModule, and throws NullPointerException if the module returns null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.basketball.BasketCompetitionFavoriteManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideBasketCompetitionFavoriteHandler$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * The handler type is imported from the favourite.basket package and the manager from
   * favourite.basketball, so the two similar names refer to different packages.
   */
  public static BasketCompetitionFavoriteHandler provideBasketCompetitionFavoriteHandler$app_matchendirectProductionRelease(CommonNotificationsModule notificationsModule, BasketCompetitionFavoriteManager basketCompetitionFavoriteManager)
  {
    return Preconditions.checkNotNullFromProvides(notificationsModule.provideBasketCompetitionFavoriteHandler$app_matchendirectProductionRelease(basketCompetitionFavoriteManager));
  }
}
