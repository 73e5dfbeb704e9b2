/*
 * Builds the BasketMatchApi from the Retrofit instance through ThirdPartyModule.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.basketball.BasketMatchApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideBasketMatchApi$app_matchendirectProductionReleaseFactory implements Provider {
    public static BasketMatchApi provideBasketMatchApi$app_matchendirectProductionRelease(ThirdPartyModule instance, Retrofit retrofit) {
        // The module's result is checked by checkNotNullFromProvides, which throws
        // NullPointerException on null.
        return Preconditions.checkNotNullFromProvides(instance.provideBasketMatchApi$app_matchendirectProductionRelease(retrofit));
    }
}
