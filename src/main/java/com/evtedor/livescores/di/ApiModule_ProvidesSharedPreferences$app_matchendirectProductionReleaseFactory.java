/*
 * Provides Android SharedPreferences by passing the Application from applicationProvider to
 * ApiModule's provide method. The static method runs the module call and the null check.
 */
package com.evtedor.livescores.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesSharedPreferences$app_matchendirectProductionReleaseFactory implements Provider<SharedPreferences> {
    private final ApiModule module;
    private final Provider<Application> applicationProvider;

    public ApiModule_ProvidesSharedPreferences$app_matchendirectProductionReleaseFactory(ApiModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public SharedPreferences get() {
        // The Application is resolved on every call, so each get() asks the module again.
        return providesSharedPreferences$app_matchendirectProductionRelease(this.module, this.applicationProvider.get());
    }

    public static SharedPreferences providesSharedPreferences$app_matchendirectProductionRelease(ApiModule instance, Application application) {
        // If the module returns null, a NullPointerException is thrown instead of handing out null
        // preferences.
        return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences$app_matchendirectProductionRelease(application));
    }
}
