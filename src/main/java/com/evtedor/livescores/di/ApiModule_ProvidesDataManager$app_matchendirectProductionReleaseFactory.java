/*
 * Maps the concrete AppDataManager to the DataManager type through ApiModule. get() resolves the
 * AppDataManager, and the module returns the DataManager that injection points receive.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.AppDataManager;
import com.evtedor.livescores.preferences.DataManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesDataManager$app_matchendirectProductionReleaseFactory implements Provider<DataManager> {
    private final ApiModule module;
    private final Provider<AppDataManager> managerProvider;

    public ApiModule_ProvidesDataManager$app_matchendirectProductionReleaseFactory(ApiModule module, Provider<AppDataManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    public DataManager get() {
        // managerProvider is asked once per get(); the factory caches nothing.
        return providesDataManager$app_matchendirectProductionRelease(this.module, this.managerProvider.get());
    }

    public static DataManager providesDataManager$app_matchendirectProductionRelease(ApiModule instance, AppDataManager manager) {
        // A null DataManager from the module throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesDataManager$app_matchendirectProductionRelease(manager));
    }
}
