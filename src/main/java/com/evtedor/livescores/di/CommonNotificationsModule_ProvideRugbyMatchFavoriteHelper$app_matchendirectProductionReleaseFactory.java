/*
 * Builds a RugbyMatchFavoritePreferencesHelper from a RugbyMatchFavoritePreferences object and
 * leaves the construction to CommonNotificationsModule. Provider users go through get(), which
 * resolves the preferences first. Code that already holds the preferences can call the static
 * method directly.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoritePreferences;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoritePreferencesHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideRugbyMatchFavoriteHelper$app_matchendirectProductionReleaseFactory implements Provider<RugbyMatchFavoritePreferencesHelper> {
  private final CommonNotificationsModule module;

  /**
   * Kept unresolved, so the preferences are only obtained when get() runs and not when this
   * factory is built.
   */
  private final Provider<RugbyMatchFavoritePreferences> rugbyMatchFavoritePreferencesProvider;

  public CommonNotificationsModule_ProvideRugbyMatchFavoriteHelper$app_matchendirectProductionReleaseFactory(
      CommonNotificationsModule module,
      Provider<RugbyMatchFavoritePreferences> rugbyMatchFavoritePreferencesProvider) {
    this.module = module;
    this.rugbyMatchFavoritePreferencesProvider = rugbyMatchFavoritePreferencesProvider;
  }

  @Override
  public RugbyMatchFavoritePreferencesHelper get() {
    return provideRugbyMatchFavoriteHelper$app_matchendirectProductionRelease(module, rugbyMatchFavoritePreferencesProvider.get());
  }

  public static RugbyMatchFavoritePreferencesHelper provideRugbyMatchFavoriteHelper$app_matchendirectProductionRelease(
      CommonNotificationsModule instance, RugbyMatchFavoritePreferences rugbyMatchFavoritePreferences) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // helper does not reach the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRugbyMatchFavoriteHelper$app_matchendirectProductionRelease(rugbyMatchFavoritePreferences));
  }
}
