/*
 * Supplies a TennisMatchFavoriteHandler, built by CommonNotificationsModule from a
 * TennisMatchFavoriteManager. Control runs from get() through the manager's provider into the
 * static method and then into the module. The static entry point lets callers that already have a
 * manager skip the provider.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideTennisMatchFavoriteHandler$app_matchendirectProductionReleaseFactory implements Provider<TennisMatchFavoriteHandler> {
  private final CommonNotificationsModule module;

  private final Provider<TennisMatchFavoriteManager> tennisMatchFavoriteHelperProvider;

  public CommonNotificationsModule_ProvideTennisMatchFavoriteHandler$app_matchendirectProductionReleaseFactory(
      CommonNotificationsModule module,
      Provider<TennisMatchFavoriteManager> tennisMatchFavoriteHelperProvider) {
    this.module = module;
    this.tennisMatchFavoriteHelperProvider = tennisMatchFavoriteHelperProvider;
  }

  @Override
  public TennisMatchFavoriteHandler get() {
    // If the manager provider throws, the module method is never reached; otherwise the module
    // runs once per call and nothing is cached here.
    return provideTennisMatchFavoriteHandler$app_matchendirectProductionRelease(module, tennisMatchFavoriteHelperProvider.get());
  }

  public static TennisMatchFavoriteHandler provideTennisMatchFavoriteHandler$app_matchendirectProductionRelease(
      CommonNotificationsModule instance,
      TennisMatchFavoriteManager tennisMatchFavoriteHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideTennisMatchFavoriteHandler$app_matchendirectProductionRelease(tennisMatchFavoriteHelper));
  }
}
