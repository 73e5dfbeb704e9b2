/*
 * Builds the BasketTeamApi by passing the Retrofit instance to ThirdPartyModule.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.basketball.BasketTeamApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideBasketTeamApi$app_matchendirectProductionReleaseFactory implements Provider {
    public static BasketTeamApi provideBasketTeamApi$app_matchendirectProductionRelease(ThirdPartyModule instance, Retrofit retrofit) {
        // A null result from the module makes checkNotNullFromProvides throw NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideBasketTeamApi$app_matchendirectProductionRelease(retrofit));
    }
}
