/*
 * Builds the BasketTablesApi from the Retrofit instance through ThirdPartyModule.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.basketball.BasketTablesApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideBasketTablesApi$app_matchendirectProductionReleaseFactory implements Provider {
    public static BasketTablesApi provideBasketTablesApi$app_matchendirectProductionRelease(ThirdPartyModule instance, Retrofit retrofit) {
        // The module's API is returned only if it is non-null; otherwise NullPointerException is
        // thrown.
        return Preconditions.checkNotNullFromProvides(instance.provideBasketTablesApi$app_matchendirectProductionRelease(retrofit));
    }
}
