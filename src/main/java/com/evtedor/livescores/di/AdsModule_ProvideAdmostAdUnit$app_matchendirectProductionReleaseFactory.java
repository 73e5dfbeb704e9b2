/*
 * Gets an AdmostAdUnit by passing a MobileServiceProvider and an AdMostConfig to the matching
 * AdsModule method. A null result throws NullPointerException instead of being handed on.
 */
package com.evtedor.livescores.di;

import com.evtedor.framework.mobile.service.MobileServiceProvider;
import com.evtedor.livescores.ads.config.AdMostConfig;
import com.evtedor.livescores.utils.AdmostAdUnit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvideAdmostAdUnit$app_matchendirectProductionReleaseFactory implements Provider {
  public static AdmostAdUnit provideAdmostAdUnit$app_matchendirectProductionRelease(AdsModule instance,
      MobileServiceProvider getProvider, AdMostConfig adMostProvider) {
    // The module method does the actual construction; this wrapper adds only the null check and
    // caches nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideAdmostAdUnit$app_matchendirectProductionRelease(getProvider, adMostProvider));
  }
}
