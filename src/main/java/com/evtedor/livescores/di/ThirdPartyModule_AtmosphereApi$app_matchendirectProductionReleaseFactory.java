/*
 * Creates the AtmosphereApi from the configured Retrofit instance through ThirdPartyModule.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.atmosphere.AtmosphereApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_AtmosphereApi$app_matchendirectProductionReleaseFactory implements Provider {
    public static AtmosphereApi atmosphereApi$app_matchendirectProductionRelease(ThirdPartyModule instance, Retrofit retrofitConfig) {
        // The module's result is returned only when it is non-null; otherwise
        // checkNotNullFromProvides throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.atmosphereApi$app_matchendirectProductionRelease(retrofitConfig));
    }
}
