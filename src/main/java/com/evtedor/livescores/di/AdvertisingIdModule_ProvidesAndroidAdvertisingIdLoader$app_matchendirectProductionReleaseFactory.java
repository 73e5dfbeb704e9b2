/*
 * Exposes an AdvertisingIdLoader by handing an AndroidAdvertisingIdLoader to AdvertisingIdModule
 * and returning the module's result under the AdvertisingIdLoader type.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.advertising.AdvertisingIdLoader;
import com.evtedor.livescores.preferences.advertising.AndroidAdvertisingIdLoader;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvertisingIdModule_ProvidesAndroidAdvertisingIdLoader$app_matchendirectProductionReleaseFactory implements Provider {
  public static AdvertisingIdLoader providesAndroidAdvertisingIdLoader$app_matchendirectProductionRelease(
      AdvertisingIdModule instance, AndroidAdvertisingIdLoader androidAdvertisingIdLoaderProvider) {
    // Each call invokes the module again, and a null return throws NullPointerException rather
    // than being passed to consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesAndroidAdvertisingIdLoader$app_matchendirectProductionRelease(androidAdvertisingIdLoaderProvider));
  }
}
