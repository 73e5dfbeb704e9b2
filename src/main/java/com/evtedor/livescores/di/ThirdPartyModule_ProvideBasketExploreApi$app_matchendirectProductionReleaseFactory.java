/*
 * Builds the BasketExploreApi from the Retrofit instance through ThirdPartyModule's provider
 * method.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.basketball.BasketExploreApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideBasketExploreApi$app_matchendirectProductionReleaseFactory implements Provider {
    public static BasketExploreApi provideBasketExploreApi$app_matchendirectProductionRelease(ThirdPartyModule instance, Retrofit retrofit) {
        // A null result from the module makes checkNotNullFromProvides throw NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideBasketExploreApi$app_matchendirectProductionRelease(retrofit));
    }
}
