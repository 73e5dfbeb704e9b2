/*
 * Turns an AndroidScheduler into an ApplicationScheduler through AppModule. get() resolves the
 * scheduler from schedulerProvider and forwards it.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import perform.goal.android.AndroidScheduler;
import perform.goal.application.ApplicationScheduler;

public final class AppModule_ProvidesApplicationSchedulerFactory implements Provider<ApplicationScheduler> {
    private final AppModule module;
    private final Provider<AndroidScheduler> schedulerProvider;

    public AppModule_ProvidesApplicationSchedulerFactory(AppModule module, Provider<AndroidScheduler> schedulerProvider) {
        this.module = module;
        this.schedulerProvider = schedulerProvider;
    }

    public ApplicationScheduler get() {
        // The AndroidScheduler is fetched on every call, before the module runs.
        return providesApplicationScheduler(this.module, this.schedulerProvider.get());
    }

    public static ApplicationScheduler providesApplicationScheduler(AppModule instance, AndroidScheduler scheduler) {
        // A null ApplicationScheduler from the module raises a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesApplicationScheduler(scheduler));
    }
}
