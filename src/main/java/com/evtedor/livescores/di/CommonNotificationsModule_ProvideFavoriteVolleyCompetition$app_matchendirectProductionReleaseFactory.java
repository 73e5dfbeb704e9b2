/*
 * Produces a VolleyCompetitionFavoriteHelper from a VolleyballFavoriteCompetition by delegating to
 * CommonNotificationsModule.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.volleyball.VolleyCompetitionFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteCompetition;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideFavoriteVolleyCompetition$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * Both types come from favourite.volleyball even though the helper name uses Volley; a null
   * helper from the module throws NullPointerException.
   */
  public static VolleyCompetitionFavoriteHelper provideFavoriteVolleyCompetition$app_matchendirectProductionRelease(CommonNotificationsModule notificationsModule, VolleyballFavoriteCompetition volleyballFavoriteCompetition)
  {
    return Preconditions.checkNotNullFromProvides(notificationsModule.provideFavoriteVolleyCompetition$app_matchendirectProductionRelease(volleyballFavoriteCompetition));
  }
}
