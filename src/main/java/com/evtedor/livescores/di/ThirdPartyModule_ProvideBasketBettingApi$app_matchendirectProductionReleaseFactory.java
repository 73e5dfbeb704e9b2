/*
 * Builds the BasketBettingApi by giving the Retrofit instance to ThirdPartyModule's provider
 * method.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.basketball.BasketBettingApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideBasketBettingApi$app_matchendirectProductionReleaseFactory implements Provider {
    public static BasketBettingApi provideBasketBettingApi$app_matchendirectProductionRelease(ThirdPartyModule instance, Retrofit retrofit) {
        // Passes the module's result through checkNotNullFromProvides, which throws
        // NullPointerException if it is null.
        return Preconditions.checkNotNullFromProvides(instance.provideBasketBettingApi$app_matchendirectProductionRelease(retrofit));
    }
}
