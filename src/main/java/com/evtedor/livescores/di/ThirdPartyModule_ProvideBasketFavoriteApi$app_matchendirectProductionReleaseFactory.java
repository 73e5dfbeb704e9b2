/*
 * Builds the BasketFavoriteApi by handing the Retrofit instance to ThirdPartyModule.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.basketball.BasketFavoriteApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideBasketFavoriteApi$app_matchendirectProductionReleaseFactory implements Provider {
    public static BasketFavoriteApi provideBasketFavoriteApi$app_matchendirectProductionRelease(ThirdPartyModule instance, Retrofit retrofit) {
        // Returns the module's API only when it is non-null; null raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideBasketFavoriteApi$app_matchendirectProductionRelease(retrofit));
    }
}
