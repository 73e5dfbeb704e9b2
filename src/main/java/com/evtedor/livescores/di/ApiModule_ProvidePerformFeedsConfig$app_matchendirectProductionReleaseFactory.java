/*
 * Builds the feeds configuration object through ApiModule, which needs an Android Context obtained
 * from contextProvider on each get().
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.sydatia.performfeeds.core.PerformFeedsConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePerformFeedsConfig$app_matchendirectProductionReleaseFactory implements Provider<PerformFeedsConfig> {
    private final ApiModule module;
    private final Provider<Context> contextProvider;

    public ApiModule_ProvidePerformFeedsConfig$app_matchendirectProductionReleaseFactory(ApiModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public PerformFeedsConfig get() {
        // The context is resolved first and passed unchanged to the module.
        return providePerformFeedsConfig$app_matchendirectProductionRelease(this.module, this.contextProvider.get());
    }

    public static PerformFeedsConfig providePerformFeedsConfig$app_matchendirectProductionRelease(ApiModule instance, Context context) {
        // Throws a NullPointerException if the module yields no configuration.
        return Preconditions.checkNotNullFromProvides(instance.providePerformFeedsConfig$app_matchendirectProductionRelease(context));
    }
}
