/*
 * Builds a ListMpuItemManager by passing an AdMostConfig and a DataManager, in that order, to the
 * matching AdsModule method.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.ads.config.AdMostConfig;
import com.evtedor.livescores.ads.mpu.ListMpuItemManager;
import com.evtedor.livescores.preferences.DataManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvideListMpuItemManager$app_matchendirectProductionReleaseFactory implements Provider {
  public static ListMpuItemManager provideListMpuItemManager$app_matchendirectProductionRelease(
      AdsModule instance, AdMostConfig adMostConfigProvider, DataManager dataManagerProvider) {
    // This method holds no state and stores neither argument. It forwards both and throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideListMpuItemManager$app_matchendirectProductionRelease(adMostConfigProvider, dataManagerProvider));
  }
}
