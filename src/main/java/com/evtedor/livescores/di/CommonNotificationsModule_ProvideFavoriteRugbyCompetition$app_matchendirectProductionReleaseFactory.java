/*
 * Produces a RugbyCompetitionFavoriteHelper from a RugbyFavoriteCompetition by delegating to
 * CommonNotificationsModule.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.rugby.RugbyCompetitionFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyFavoriteCompetition;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideFavoriteRugbyCompetition$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * Both rugby types share the favourite.rugby package; the module builds the helper and a null
   * result ends in NullPointerException.
   */
  public static RugbyCompetitionFavoriteHelper provideFavoriteRugbyCompetition$app_matchendirectProductionRelease(CommonNotificationsModule notificationsModule, RugbyFavoriteCompetition rugbyFavoriteCompetition)
  {
    return Preconditions.checkNotNullFromProvides(notificationsModule.provideFavoriteRugbyCompetition$app_matchendirectProductionRelease(rugbyFavoriteCompetition));
  }
}
