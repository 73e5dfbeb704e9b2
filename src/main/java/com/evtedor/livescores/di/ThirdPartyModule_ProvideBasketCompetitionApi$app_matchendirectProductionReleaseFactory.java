/*
 * Builds the BasketCompetitionApi by passing the Retrofit instance to ThirdPartyModule.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.basketball.BasketCompetitionApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideBasketCompetitionApi$app_matchendirectProductionReleaseFactory implements Provider {
    public static BasketCompetitionApi provideBasketCompetitionApi$app_matchendirectProductionRelease(ThirdPartyModule instance, Retrofit retrofit) {
        // The API is returned as the module built it, unless it is null, in which case
        // NullPointerException is thrown.
        return Preconditions.checkNotNullFromProvides(instance.provideBasketCompetitionApi$app_matchendirectProductionRelease(retrofit));
    }
}
