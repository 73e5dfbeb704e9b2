/*
 * Exposes the advertising-id helper binding. get() takes an AndroidAdvertisingId from its provider
 * and lets ApiModule produce an AdvertisingIdHelper from it.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper;
import com.evtedor.livescores.preferences.advertising.AndroidAdvertisingId;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesAndroidAdvertisingId$app_matchendirectProductionReleaseFactory implements Provider<AdvertisingIdHelper> {
    private final ApiModule module;
    /**
     * Source of the concrete AndroidAdvertisingId that is given to the module.
     */
    private final Provider<AndroidAdvertisingId> androidAdvertisingIdProvider;

    public ApiModule_ProvidesAndroidAdvertisingId$app_matchendirectProductionReleaseFactory(ApiModule module, Provider<AndroidAdvertisingId> androidAdvertisingIdProvider) {
        this.module = module;
        this.androidAdvertisingIdProvider = androidAdvertisingIdProvider;
    }

    public AdvertisingIdHelper get() {
        // The concrete id object is resolved before each module call, and nothing is kept between
        // calls.
        return providesAndroidAdvertisingId$app_matchendirectProductionRelease(this.module, this.androidAdvertisingIdProvider.get());
    }

    public static AdvertisingIdHelper providesAndroidAdvertisingId$app_matchendirectProductionRelease(ApiModule instance, AndroidAdvertisingId androidAdvertisingId) {
        // A null from the module becomes a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(instance.providesAndroidAdvertisingId$app_matchendirectProductionRelease(androidAdvertisingId));
    }
}
