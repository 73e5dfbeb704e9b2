/*
 * Supplies BuildBaseUrl from AppModule's no-argument method, with nothing cached here.
 */
package com.evtedor.livescores.di;

import com.evtedor.registration.view.BuildBaseUrl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBuildBaseUrlFactory implements Provider<BuildBaseUrl> {
    private final AppModule module;

    public AppModule_ProvidesBuildBaseUrlFactory(AppModule module) {
        this.module = module;
    }

    public BuildBaseUrl get() {
        return providesBuildBaseUrl(this.module);
    }

    public static BuildBaseUrl providesBuildBaseUrl(AppModule instance) {
        // A NullPointerException is thrown if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providesBuildBaseUrl());
    }
}
