/*
 * Exposes AdsModule's AdMostConfig binding as a static call that returns the module's value, with
 * checkNotNullFromProvides throwing a NullPointerException if the module returns null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.ads.config.AdMostConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvideAdMostConfig$app_matchendirectProductionReleaseFactory implements Provider {
  public static AdMostConfig provideAdMostConfig$app_matchendirectProductionRelease(AdsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdMostConfig$app_matchendirectProductionRelease());
  }
}
