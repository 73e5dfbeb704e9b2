/*
 * Turns TennisMatchFavoritePreferences into a TennisMatchFavoritePreferencesHelper by calling the
 * CommonNotificationsModule method for that job. get() resolves the preferences and forwards to
 * the static method. That method can also be used on its own when the preferences are already at
 * hand.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoritePreferences;
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoritePreferencesHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideTennisMatchFavoriteHelper$app_matchendirectProductionReleaseFactory implements Provider<TennisMatchFavoritePreferencesHelper> {
  private final CommonNotificationsModule module;

  private final Provider<TennisMatchFavoritePreferences> tennisMatchFavoritePreferencesProvider;

  public CommonNotificationsModule_ProvideTennisMatchFavoriteHelper$app_matchendirectProductionReleaseFactory(
      CommonNotificationsModule module,
      Provider<TennisMatchFavoritePreferences> tennisMatchFavoritePreferencesProvider) {
    this.module = module;
    this.tennisMatchFavoritePreferencesProvider = tennisMatchFavoritePreferencesProvider;
  }

  @Override
  public TennisMatchFavoritePreferencesHelper get() {
    // Each call asks the preferences provider again and builds through the module again, since
    // this class keeps no instance between calls.
    return provideTennisMatchFavoriteHelper$app_matchendirectProductionRelease(module, tennisMatchFavoritePreferencesProvider.get());
  }

  public static TennisMatchFavoritePreferencesHelper provideTennisMatchFavoriteHelper$app_matchendirectProductionRelease(
      CommonNotificationsModule instance,
      TennisMatchFavoritePreferences tennisMatchFavoritePreferences) {
    // A null from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTennisMatchFavoriteHelper$app_matchendirectProductionRelease(tennisMatchFavoritePreferences));
  }
}
