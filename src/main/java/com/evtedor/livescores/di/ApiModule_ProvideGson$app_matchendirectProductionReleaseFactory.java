/*
 * Supplies Gson by calling ApiModule's no-argument provide method each time get() runs, with no
 * caching in this class.
 */
package com.evtedor.livescores.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideGson$app_matchendirectProductionReleaseFactory implements Provider<Gson> {
    private final ApiModule module;

    public ApiModule_ProvideGson$app_matchendirectProductionReleaseFactory(ApiModule module) {
        this.module = module;
    }

    public Gson get() {
        return provideGson$app_matchendirectProductionRelease(this.module);
    }

    public static Gson provideGson$app_matchendirectProductionRelease(ApiModule instance) {
        // Other code can call the module through this static entry directly; a null return from
        // the module raises a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideGson$app_matchendirectProductionRelease());
    }
}
