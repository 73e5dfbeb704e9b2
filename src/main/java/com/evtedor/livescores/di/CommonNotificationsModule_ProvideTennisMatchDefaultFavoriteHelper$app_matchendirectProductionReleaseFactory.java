/*
 * Creates a TennisMatchDefaultFavoriteHelper out of TennisMatchDefaultFavoritePreferences by
 * handing the work to CommonNotificationsModule. get() pulls the preferences from their provider
 * and then passes both objects to the static method. Callers that already hold the preferences can
 * invoke that static method directly.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchDefaultFavoritePreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideTennisMatchDefaultFavoriteHelper$app_matchendirectProductionReleaseFactory implements Provider<TennisMatchDefaultFavoriteHelper> {
  private final CommonNotificationsModule module;

  /**
   * Stored as a Provider rather than a value, so resolving the preferences is deferred until a
   * helper is actually requested.
   */
  private final Provider<TennisMatchDefaultFavoritePreferences> tennisMatchDefaultFavoritePreferencesProvider;

  public CommonNotificationsModule_ProvideTennisMatchDefaultFavoriteHelper$app_matchendirectProductionReleaseFactory(
      CommonNotificationsModule module,
      Provider<TennisMatchDefaultFavoritePreferences> tennisMatchDefaultFavoritePreferencesProvider) {
    this.module = module;
    this.tennisMatchDefaultFavoritePreferencesProvider = tennisMatchDefaultFavoritePreferencesProvider;
  }

  @Override
  public TennisMatchDefaultFavoriteHelper get() {
    return provideTennisMatchDefaultFavoriteHelper$app_matchendirectProductionRelease(module, tennisMatchDefaultFavoritePreferencesProvider.get());
  }

  public static TennisMatchDefaultFavoriteHelper provideTennisMatchDefaultFavoriteHelper$app_matchendirectProductionRelease(
      CommonNotificationsModule instance,
      TennisMatchDefaultFavoritePreferences tennisMatchDefaultFavoritePreferences) {
    // Guards the module's output: a null helper raises NullPointerException here instead of
    // surfacing later in whatever injected it.
    return Preconditions.checkNotNullFromProvides(instance.provideTennisMatchDefaultFavoriteHelper$app_matchendirectProductionRelease(tennisMatchDefaultFavoritePreferences));
  }
}
