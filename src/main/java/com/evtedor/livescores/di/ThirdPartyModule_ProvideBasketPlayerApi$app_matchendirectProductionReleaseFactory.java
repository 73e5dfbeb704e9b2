/*
 * Builds the BasketPlayerApi from the Retrofit instance through ThirdPartyModule.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.basketball.BasketPlayerApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideBasketPlayerApi$app_matchendirectProductionReleaseFactory implements Provider {
    public static BasketPlayerApi provideBasketPlayerApi$app_matchendirectProductionRelease(ThirdPartyModule instance, Retrofit retrofit) {
        // checkNotNullFromProvides returns the module's API unchanged, or throws
        // NullPointerException when it is null.
        return Preconditions.checkNotNullFromProvides(instance.provideBasketPlayerApi$app_matchendirectProductionRelease(retrofit));
    }
}
