/*
 * Builds the Formula 1 racing-day favourite handler. It passes a Formula1RacingDayFavoriteManager
 * to the matching CommonNotificationsModule method and rejects a null result.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.formula1Racing.Formula1RacingDayFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.formula1Racing.Formula1RacingDayFavoriteManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideFormula1RacingDayFavoriteHandler$app_matchendirectProductionReleaseFactory implements Provider<Formula1RacingDayFavoriteHandler> {
  public static Formula1RacingDayFavoriteHandler provideFormula1RacingDayFavoriteHandler$app_matchendirectProductionRelease(
      CommonNotificationsModule instance,
      Formula1RacingDayFavoriteManager manager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller of this method never receives a null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideFormula1RacingDayFavoriteHandler$app_matchendirectProductionRelease(manager));
  }
}
