/*
 * Provides Android Resources through AppModule from the Application in applicationProvider. The
 * ApiKey and DataCenter factories in this package take Resources of this type as their input.
 */
package com.evtedor.livescores.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideResources$app_matchendirectProductionReleaseFactory implements Provider<Resources> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideResources$app_matchendirectProductionReleaseFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public Resources get() {
        // The Application is resolved on each call, and the module is asked again.
        return provideResources$app_matchendirectProductionRelease(this.module, this.applicationProvider.get());
    }

    public static Resources provideResources$app_matchendirectProductionRelease(AppModule instance, Application application) {
        // Null Resources from the module lead to a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideResources$app_matchendirectProductionRelease(application));
    }
}
