/*
 * Obtains the HorseRacingDayFavoriteHandler from CommonNotificationsModule, given a
 * HorseRacingDayFavoriteManager, and makes sure the result is not null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.horseRacing.HorseRacingDayFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.horseRacing.HorseRacingDayFavoriteManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideHorseRacingDayFavoriteHandler$app_matchendirectProductionReleaseFactory implements Provider<HorseRacingDayFavoriteHandler> {
  public static HorseRacingDayFavoriteHandler provideHorseRacingDayFavoriteHandler$app_matchendirectProductionRelease(
      CommonNotificationsModule instance,
      HorseRacingDayFavoriteManager manager) {
    // The module receives the manager unchanged, and a null return becomes a NullPointerException
    // here rather than a later failure where the handler is used.
    return Preconditions.checkNotNullFromProvides(instance.provideHorseRacingDayFavoriteHandler$app_matchendirectProductionRelease(manager));
  }
}
