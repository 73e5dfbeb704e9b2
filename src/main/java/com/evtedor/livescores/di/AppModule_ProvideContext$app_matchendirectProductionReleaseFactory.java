/*
 * Provides a Context that AppModule derives from the Application obtained from
 * applicationProvider.
 */
package com.evtedor.livescores.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContext$app_matchendirectProductionReleaseFactory implements Provider<Context> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideContext$app_matchendirectProductionReleaseFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public Context get() {
        // Each get() resolves the Application and asks the module again for the Context.
        return provideContext$app_matchendirectProductionRelease(this.module, this.applicationProvider.get());
    }

    public static Context provideContext$app_matchendirectProductionRelease(AppModule instance, Application application) {
        // A null Context from the module raises a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideContext$app_matchendirectProductionRelease(application));
    }
}
