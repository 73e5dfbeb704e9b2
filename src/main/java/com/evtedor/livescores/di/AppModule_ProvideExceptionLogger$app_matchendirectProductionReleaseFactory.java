/*
 * Supplies the ExceptionLogger by invoking AppModule's no-argument method on each get().
 */
package com.evtedor.livescores.di;

import com.evtedor.components.analytics.ExceptionLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideExceptionLogger$app_matchendirectProductionReleaseFactory implements Provider<ExceptionLogger> {
    private final AppModule module;

    public AppModule_ProvideExceptionLogger$app_matchendirectProductionReleaseFactory(AppModule module) {
        this.module = module;
    }

    public ExceptionLogger get() {
        return provideExceptionLogger$app_matchendirectProductionRelease(this.module);
    }

    public static ExceptionLogger provideExceptionLogger$app_matchendirectProductionRelease(AppModule instance) {
        // A NullPointerException is thrown if the module returns no logger.
        return Preconditions.checkNotNullFromProvides(instance.provideExceptionLogger$app_matchendirectProductionRelease());
    }
}
