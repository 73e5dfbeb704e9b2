/*
 * Turns a Formula1RacingDayFavoritePreferences into a Formula1RacingDayFavoritePreferencesHelper
 * through CommonNotificationsModule. The static entry point is for a caller that already holds
 * both the module and the preferences.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.formula1Racing.Formula1RacingDayFavoritePreferences;
import com.evtedor.livescores.preferences.favourite.formula1Racing.Formula1RacingDayFavoritePreferencesHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideFormula1RacingDayFavoriteHelper$app_matchendirectProductionReleaseFactory implements Provider<Formula1RacingDayFavoritePreferencesHelper> {
  public static Formula1RacingDayFavoritePreferencesHelper provideFormula1RacingDayFavoriteHelper$app_matchendirectProductionRelease(
      CommonNotificationsModule instance,
      Formula1RacingDayFavoritePreferences formula1RacingDayFavoritePreferences) {
    // A null from the module method fails here with a NullPointerException instead of being handed
    // on to whatever receives the helper.
    return Preconditions.checkNotNullFromProvides(instance.provideFormula1RacingDayFavoriteHelper$app_matchendirectProductionRelease(formula1RacingDayFavoritePreferences));
  }
}
