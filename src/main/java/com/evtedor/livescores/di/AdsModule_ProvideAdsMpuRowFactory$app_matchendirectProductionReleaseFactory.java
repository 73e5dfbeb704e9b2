/*
 * Supplies an AdsMpuRowFactory by handing a PreferencesAdsMpuRowFactory to AdsModule and returning
 * the module's result under the AdsMpuRowFactory type.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.ads.factory.AdsMpuRowFactory;
import com.evtedor.livescores.ads.factory.PreferencesAdsMpuRowFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvideAdsMpuRowFactory$app_matchendirectProductionReleaseFactory implements Provider {
  public static AdsMpuRowFactory provideAdsMpuRowFactory$app_matchendirectProductionRelease(
      AdsModule instance, PreferencesAdsMpuRowFactory dataManagerProvider) {
    // Each call runs the module method afresh. A null return throws NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsMpuRowFactory$app_matchendirectProductionRelease(dataManagerProvider));
  }
}
