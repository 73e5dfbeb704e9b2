/*
 * Supplies a String binding from AppModule's provideApiKey method, which receives the Resources
 * from resourcesProvider.
 */
package com.evtedor.livescores.di;

import android.content.res.Resources;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApiKey$app_matchendirectProductionReleaseFactory implements Provider<String> {
    private final AppModule module;
    private final Provider<Resources> resourcesProvider;

    public AppModule_ProvideApiKey$app_matchendirectProductionReleaseFactory(AppModule module, Provider<Resources> resourcesProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
    }

    public String get() {
        // Resources are resolved before the module call on every get().
        return provideApiKey$app_matchendirectProductionRelease(this.module, this.resourcesProvider.get());
    }

    public static String provideApiKey$app_matchendirectProductionRelease(AppModule instance, Resources resources) {
        // An empty string passes this check; only null throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideApiKey$app_matchendirectProductionRelease(resources));
    }
}
