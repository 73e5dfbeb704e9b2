/*
 * Returns a HeatMapCacheImageContainer from AdsModule, given a HeatMapCacheImageCacheManager.
 * Although the method name ends in CacheManager, the type produced is the container, and the
 * manager is only an input.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.di.match.HeatMapCacheImageCacheManager;
import com.evtedor.livescores.di.match.HeatMapCacheImageContainer;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvideHeatMapCacheImageCacheManager$app_matchendirectProductionReleaseFactory implements Provider {
  public static HeatMapCacheImageContainer provideHeatMapCacheImageCacheManager$app_matchendirectProductionRelease(
      AdsModule instance, HeatMapCacheImageCacheManager managerProvider) {
    // The result is null-checked, so a null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHeatMapCacheImageCacheManager$app_matchendirectProductionRelease(managerProvider));
  }
}
