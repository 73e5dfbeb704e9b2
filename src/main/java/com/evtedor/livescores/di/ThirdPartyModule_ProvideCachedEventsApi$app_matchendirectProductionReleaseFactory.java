/*
 * Creates the CachedEventsApi used by the socket package from the Retrofit instance through
 * ThirdPartyModule.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.socket.cachedevents.CachedEventsApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideCachedEventsApi$app_matchendirectProductionReleaseFactory implements Provider {
    public static CachedEventsApi provideCachedEventsApi$app_matchendirectProductionRelease(ThirdPartyModule instance, Retrofit retrofit) {
        // Returns the module's API unchanged, or throws NullPointerException if it is null.
        return Preconditions.checkNotNullFromProvides(instance.provideCachedEventsApi$app_matchendirectProductionRelease(retrofit));
    }
}
