/*
 * Supplies AndroidScheduler from AppModule, with no inputs and no caching in this class.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import perform.goal.android.AndroidScheduler;

public final class AppModule_ProvidesAndroidSchedulerFactory implements Provider<AndroidScheduler> {
    private final AppModule module;

    public AppModule_ProvidesAndroidSchedulerFactory(AppModule module) {
        this.module = module;
    }

    public AndroidScheduler get() {
        return providesAndroidScheduler(this.module);
    }

    public static AndroidScheduler providesAndroidScheduler(AppModule instance) {
        // Rejects a null scheduler with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesAndroidScheduler());
    }
}
