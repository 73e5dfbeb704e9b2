/*
 * Hands out a RugbyMatchFavoriteHandler by taking a RugbyMatchFavoriteManager from its provider
 * and passing it to the matching CommonNotificationsModule method. get() serves callers that go
 * through the Provider interface. The static method does the same work for callers that already
 * hold the module and the manager.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideRugbyMatchFavoriteHandler$app_matchendirectProductionReleaseFactory implements Provider<RugbyMatchFavoriteHandler> {
  private final CommonNotificationsModule module;

  private final Provider<RugbyMatchFavoriteManager> rugbyMatchFavoriteHelperProvider;

  public CommonNotificationsModule_ProvideRugbyMatchFavoriteHandler$app_matchendirectProductionReleaseFactory(
      CommonNotificationsModule module,
      Provider<RugbyMatchFavoriteManager> rugbyMatchFavoriteHelperProvider) {
    this.module = module;
    this.rugbyMatchFavoriteHelperProvider = rugbyMatchFavoriteHelperProvider;
  }

  @Override
  public RugbyMatchFavoriteHandler get() {
    // The manager provider is asked on every call and nothing is cached here, so whether handlers
    // are shared depends on the module and that provider.
    return provideRugbyMatchFavoriteHandler$app_matchendirectProductionRelease(module, rugbyMatchFavoriteHelperProvider.get());
  }

  public static RugbyMatchFavoriteHandler provideRugbyMatchFavoriteHandler$app_matchendirectProductionRelease(
      CommonNotificationsModule instance, RugbyMatchFavoriteManager rugbyMatchFavoriteHelper) {
    // A null from the module ends in a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRugbyMatchFavoriteHandler$app_matchendirectProductionRelease(rugbyMatchFavoriteHelper));
  }
}
