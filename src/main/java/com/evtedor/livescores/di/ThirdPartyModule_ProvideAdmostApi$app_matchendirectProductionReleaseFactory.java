/*
 * Obtains the AdmostHitApi from ThirdPartyModule, which receives the shared Retrofit instance.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.AdmostHitApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideAdmostApi$app_matchendirectProductionReleaseFactory implements Provider {
    public static AdmostHitApi provideAdmostApi$app_matchendirectProductionRelease(ThirdPartyModule instance, Retrofit retrofit) {
        // A null API object from the module causes NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideAdmostApi$app_matchendirectProductionRelease(retrofit));
    }
}
