/*
 * Adapts an AndroidScheduler into the Scheduler type through AppModule. get() resolves the
 * AndroidScheduler and forwards it.
 */
package com.evtedor.livescores.di;

import com.evtedor.android.scheduler.Scheduler;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import perform.goal.android.AndroidScheduler;

public final class AppModule_ProvidesSchedulerFactory implements Provider<Scheduler> {
    private final AppModule module;
    private final Provider<AndroidScheduler> schedulerProvider;

    public AppModule_ProvidesSchedulerFactory(AppModule module, Provider<AndroidScheduler> schedulerProvider) {
        this.module = module;
        this.schedulerProvider = schedulerProvider;
    }

    public Scheduler get() {
        // schedulerProvider is consulted on every call; nothing is kept between calls.
        return providesScheduler(this.module, this.schedulerProvider.get());
    }

    public static Scheduler providesScheduler(AppModule instance, AndroidScheduler scheduler) {
        // A null Scheduler from the module raises a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesScheduler(scheduler));
    }
}
