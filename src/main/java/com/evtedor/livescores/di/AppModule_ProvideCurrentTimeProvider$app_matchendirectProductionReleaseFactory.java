/*
 * Supplies the CurrentTimeProvider from AppModule, with no dependencies and no caching in this
 * class.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.utils.CurrentTimeProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCurrentTimeProvider$app_matchendirectProductionReleaseFactory implements Provider<CurrentTimeProvider> {
    private final AppModule module;

    public AppModule_ProvideCurrentTimeProvider$app_matchendirectProductionReleaseFactory(AppModule module) {
        this.module = module;
    }

    public CurrentTimeProvider get() {
        // Delegates to the static method, so direct callers and Dagger follow the same path.
        return provideCurrentTimeProvider$app_matchendirectProductionRelease(this.module);
    }

    public static CurrentTimeProvider provideCurrentTimeProvider$app_matchendirectProductionRelease(AppModule instance) {
        // A null from the module triggers a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideCurrentTimeProvider$app_matchendirectProductionRelease());
    }
}
