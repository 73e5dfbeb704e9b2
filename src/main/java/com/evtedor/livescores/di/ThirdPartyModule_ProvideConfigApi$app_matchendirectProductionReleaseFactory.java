/*
 * Creates the ConfigApi from the Retrofit instance through ThirdPartyModule's provider method.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.football.ConfigApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideConfigApi$app_matchendirectProductionReleaseFactory implements Provider {
    public static ConfigApi provideConfigApi$app_matchendirectProductionRelease(ThirdPartyModule instance, Retrofit retrofit) {
        // A null ConfigApi from the module causes checkNotNullFromProvides to throw
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideConfigApi$app_matchendirectProductionRelease(retrofit));
    }
}
