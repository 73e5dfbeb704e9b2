/*
 * Exposes an AdvertisingInfoProvider by handing an AndroidAdvertisingInfoProvider to
 * AdvertisingIdModule and returning the module's result as the AdvertisingInfoProvider type.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.advertising.AdvertisingInfoProvider;
import com.evtedor.livescores.preferences.advertising.AndroidAdvertisingInfoProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvertisingIdModule_ProvidesAndroidAdvertisingInfoProvider$app_matchendirectProductionReleaseFactory implements Provider {
  public static AdvertisingInfoProvider providesAndroidAdvertisingInfoProvider$app_matchendirectProductionRelease(
      AdvertisingIdModule instance, AndroidAdvertisingInfoProvider androidAdvertisingInfoProvider) {
    // This class keeps no state. It forwards the argument and throws NullPointerException if the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAndroidAdvertisingInfoProvider$app_matchendirectProductionRelease(androidAdvertisingInfoProvider));
  }
}
