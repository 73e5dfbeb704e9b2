/*
 * Supplies a CallAdapter.Factory, the type the Retrofit factories in this package accept, by
 * calling ApiModule's no-argument method.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.CallAdapter;

public final class ApiModule_ProvideRxJava2CallAdapterFactory$app_matchendirectProductionReleaseFactory implements Provider<CallAdapter.Factory> {
    private final ApiModule module;

    public ApiModule_ProvideRxJava2CallAdapterFactory$app_matchendirectProductionReleaseFactory(ApiModule module) {
        this.module = module;
    }

    public CallAdapter.Factory get() {
        // There are no dependencies to resolve; the module is called afresh each time.
        return provideRxJava2CallAdapterFactory$app_matchendirectProductionRelease(this.module);
    }

    public static CallAdapter.Factory provideRxJava2CallAdapterFactory$app_matchendirectProductionRelease(ApiModule instance) {
        // A null factory from the module causes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideRxJava2CallAdapterFactory$app_matchendirectProductionRelease());
    }
}
