/*
 * Gets the AdmostProvider from AdsModule through a method that takes no arguments, and rejects a
 * null result with a NullPointerException.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.ads.admost.AdmostProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvidesAdmostProvider$app_matchendirectProductionReleaseFactory implements Provider {
  public static AdmostProvider providesAdmostProvider$app_matchendirectProductionRelease(
      AdsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAdmostProvider$app_matchendirectProductionRelease());
  }
}
