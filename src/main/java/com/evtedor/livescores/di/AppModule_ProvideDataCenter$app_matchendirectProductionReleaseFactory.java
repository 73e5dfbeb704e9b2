/*
 * Supplies a String that AppModule's provideDataCenter method produces from the Resources held by
 * resourcesProvider.
 */
package com.evtedor.livescores.di;

import android.content.res.Resources;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataCenter$app_matchendirectProductionReleaseFactory implements Provider<String> {
    private final AppModule module;
    private final Provider<Resources> resourcesProvider;

    public AppModule_ProvideDataCenter$app_matchendirectProductionReleaseFactory(AppModule module, Provider<Resources> resourcesProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
    }

    public String get() {
        // Resources are fetched before the module call each time.
        return provideDataCenter$app_matchendirectProductionRelease(this.module, this.resourcesProvider.get());
    }

    public static String provideDataCenter$app_matchendirectProductionRelease(AppModule instance, Resources resources) {
        // Only a null String fails here, with a NullPointerException; an empty one is returned as
        // it is.
        return Preconditions.checkNotNullFromProvides(instance.provideDataCenter$app_matchendirectProductionRelease(resources));
    }
}
