/*
 * Provides NetmeraFavoriteManager instances built on top of a NetmeraManager. The factory stores
 * the module and a NetmeraManager provider. get() resolves a NetmeraManager and passes it to the
 * static method, which delegates to the module and fails on a null result.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.deeplinking.NetmeraManager;
import com.evtedor.livescores.preferences.favourite.NetmeraFavoriteManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideNetmeraFavoriteManager$app_matchendirectProductionReleaseFactory implements Provider<NetmeraFavoriteManager> {
  private final CommonNotificationsModule module;

  /**
   * Queried once per get() call, and the NetmeraManager it yields becomes the sole argument of the
   * module method.
   */
  private final Provider<NetmeraManager> netmeraHelperProvider;

  public CommonNotificationsModule_ProvideNetmeraFavoriteManager$app_matchendirectProductionReleaseFactory(
      CommonNotificationsModule module, Provider<NetmeraManager> netmeraHelperProvider) {
    this.module = module;
    this.netmeraHelperProvider = netmeraHelperProvider;
  }

  @Override
  public NetmeraFavoriteManager get() {
    return provideNetmeraFavoriteManager$app_matchendirectProductionRelease(module, netmeraHelperProvider.get());
  }

  public static NetmeraFavoriteManager provideNetmeraFavoriteManager$app_matchendirectProductionRelease(
      CommonNotificationsModule instance,
      NetmeraManager netmeraHelper) {
    // A null manager from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNetmeraFavoriteManager$app_matchendirectProductionRelease(netmeraHelper));
  }
}
