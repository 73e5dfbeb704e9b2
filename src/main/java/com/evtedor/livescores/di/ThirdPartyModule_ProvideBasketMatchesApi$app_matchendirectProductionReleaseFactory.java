/*
 * Builds the BasketMatchesApi by passing the Retrofit instance to ThirdPartyModule's provider
 * method.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.basketball.BasketMatchesApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideBasketMatchesApi$app_matchendirectProductionReleaseFactory implements Provider {
    public static BasketMatchesApi provideBasketMatchesApi$app_matchendirectProductionRelease(ThirdPartyModule instance, Retrofit retrofit) {
        // A null API from the module is rejected with NullPointerException rather than returned.
        return Preconditions.checkNotNullFromProvides(instance.provideBasketMatchesApi$app_matchendirectProductionRelease(retrofit));
    }
}
