/*
 * Converts VolleyballMatchFavoritePreferences into a VolleyballMatchFavoritePreferencesHelper
 * through CommonNotificationsModule. The preferences come from their provider inside get(). The
 * module and the preferences are then handed to the static method, which is the single place that
 * calls the module.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoritePreferences;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoritePreferencesHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideVolleyballMatchFavoriteHelper$app_matchendirectProductionReleaseFactory implements Provider<VolleyballMatchFavoritePreferencesHelper> {
  private final CommonNotificationsModule module;

  private final Provider<VolleyballMatchFavoritePreferences> volleyballMatchFavoritePreferencesProvider;

  public CommonNotificationsModule_ProvideVolleyballMatchFavoriteHelper$app_matchendirectProductionReleaseFactory(
      CommonNotificationsModule module,
      Provider<VolleyballMatchFavoritePreferences> volleyballMatchFavoritePreferencesProvider) {
    this.module = module;
    this.volleyballMatchFavoritePreferencesProvider = volleyballMatchFavoritePreferencesProvider;
  }

  @Override
  public VolleyballMatchFavoritePreferencesHelper get() {
    // With no stored result, repeated calls re-run both the preferences lookup and the module
    // method.
    return provideVolleyballMatchFavoriteHelper$app_matchendirectProductionRelease(module, volleyballMatchFavoritePreferencesProvider.get());
  }

  public static VolleyballMatchFavoritePreferencesHelper provideVolleyballMatchFavoriteHelper$app_matchendirectProductionRelease(
      CommonNotificationsModule instance,
      VolleyballMatchFavoritePreferences volleyballMatchFavoritePreferences) {
    // A null helper from the module surfaces as a NullPointerException here rather than at its
    // first use.
    return Preconditions.checkNotNullFromProvides(instance.provideVolleyballMatchFavoriteHelper$app_matchendirectProductionRelease(volleyballMatchFavoritePreferences));
  }
}
