/*
 * Produces RugbyMatchDefaultFavoriteHelper instances from RugbyMatchDefaultFavoritePreferences.
 * The factory keeps the module and a preferences provider. Each get() resolves the preferences,
 * then the static method asks CommonNotificationsModule for the helper and throws
 * NullPointerException if the module returns null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchDefaultFavoritePreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideRugbyMatchDefaultFavoriteHelper$app_matchendirectProductionReleaseFactory implements Provider<RugbyMatchDefaultFavoriteHelper> {
  private final CommonNotificationsModule module;

  /**
   * Stored as a Provider so the preferences are obtained at get() time rather than at
   * construction.
   */
  private final Provider<RugbyMatchDefaultFavoritePreferences> rugbyMatchDefaultFavoritePreferencesProvider;

  public CommonNotificationsModule_ProvideRugbyMatchDefaultFavoriteHelper$app_matchendirectProductionReleaseFactory(
      CommonNotificationsModule module,
      Provider<RugbyMatchDefaultFavoritePreferences> rugbyMatchDefaultFavoritePreferencesProvider) {
    this.module = module;
    this.rugbyMatchDefaultFavoritePreferencesProvider = rugbyMatchDefaultFavoritePreferencesProvider;
  }

  @Override
  public RugbyMatchDefaultFavoriteHelper get() {
    // No instance is kept by this factory, so each call yields whatever the module method returns
    // for freshly resolved preferences.
    return provideRugbyMatchDefaultFavoriteHelper$app_matchendirectProductionRelease(module, rugbyMatchDefaultFavoritePreferencesProvider.get());
  }

  public static RugbyMatchDefaultFavoriteHelper provideRugbyMatchDefaultFavoriteHelper$app_matchendirectProductionRelease(
      CommonNotificationsModule instance,
      RugbyMatchDefaultFavoritePreferences rugbyMatchDefaultFavoritePreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideRugbyMatchDefaultFavoriteHelper$app_matchendirectProductionRelease(rugbyMatchDefaultFavoritePreferences));
  }
}
