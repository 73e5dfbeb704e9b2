/*
 * Builds the BasketPredictorApi by giving the Retrofit instance to ThirdPartyModule's provider
 * method.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.basketball.BasketPredictorApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideBasketPredictorApi$app_matchendirectProductionReleaseFactory implements Provider {
    public static BasketPredictorApi provideBasketPredictorApi$app_matchendirectProductionRelease(ThirdPartyModule instance, Retrofit retrofit) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException instead
        // of returning.
        return Preconditions.checkNotNullFromProvides(instance.provideBasketPredictorApi$app_matchendirectProductionRelease(retrofit));
    }
}
