/*
 * Supplies an AdsBannerRowFactory by handing a PreferencesAdsBannerRowFactory to AdsModule and
 * returning the module's result as the AdsBannerRowFactory type.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.ads.factory.AdsBannerRowFactory;
import com.evtedor.livescores.ads.factory.PreferencesAdsBannerRowFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvideAdsBannerRowFactory$app_matchendirectProductionReleaseFactory implements Provider {
  public static AdsBannerRowFactory provideAdsBannerRowFactory$app_matchendirectProductionRelease(
      AdsModule instance, PreferencesAdsBannerRowFactory dataManagerProvider) {
    // Nothing is cached here, so each call runs the module method again, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsBannerRowFactory$app_matchendirectProductionRelease(dataManagerProvider));
  }
}
