/*
 * Builds a VolleyballMatchDefaultFavoriteHelper from VolleyballMatchDefaultFavoritePreferences by
 * handing the work to CommonNotificationsModule. Requests arrive through get(), which resolves the
 * preferences and forwards them, together with the module, to the static method. That method can
 * be called directly when the preferences are already resolved.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchDefaultFavoritePreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideVolleyballMatchDefaultFavoriteHelper$app_matchendirectProductionReleaseFactory implements Provider<VolleyballMatchDefaultFavoriteHelper> {
  private final CommonNotificationsModule module;

  /**
   * Held as a Provider, so the preferences are fetched on each get() call rather than once at
   * construction.
   */
  private final Provider<VolleyballMatchDefaultFavoritePreferences> volleyballMatchDefaultFavoritePreferencesProvider;

  public CommonNotificationsModule_ProvideVolleyballMatchDefaultFavoriteHelper$app_matchendirectProductionReleaseFactory(
      CommonNotificationsModule module,
      Provider<VolleyballMatchDefaultFavoritePreferences> volleyballMatchDefaultFavoritePreferencesProvider) {
    this.module = module;
    this.volleyballMatchDefaultFavoritePreferencesProvider = volleyballMatchDefaultFavoritePreferencesProvider;
  }

  @Override
  public VolleyballMatchDefaultFavoriteHelper get() {
    return provideVolleyballMatchDefaultFavoriteHelper$app_matchendirectProductionRelease(module, volleyballMatchDefaultFavoritePreferencesProvider.get());
  }

  public static VolleyballMatchDefaultFavoriteHelper provideVolleyballMatchDefaultFavoriteHelper$app_matchendirectProductionRelease(
      CommonNotificationsModule instance,
      VolleyballMatchDefaultFavoritePreferences volleyballMatchDefaultFavoritePreferences) {
    // The module decides which helper to build; this line only enforces that the helper is
    // non-null and throws NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideVolleyballMatchDefaultFavoriteHelper$app_matchendirectProductionRelease(volleyballMatchDefaultFavoritePreferences));
  }
}
