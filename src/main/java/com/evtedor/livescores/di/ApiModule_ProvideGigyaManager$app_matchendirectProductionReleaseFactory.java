/*
 * Links ApiModule's manager-to-helper method to Dagger. get() obtains the manager from
 * managerProvider and hands it to the module, which returns the helper type this factory is bound
 * to.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.gigya.GigyaHelper;
import com.evtedor.livescores.gigya.GigyaManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideGigyaManager$app_matchendirectProductionReleaseFactory implements Provider<GigyaHelper> {
    private final ApiModule module;
    private final Provider<GigyaManager> managerProvider;

    public ApiModule_ProvideGigyaManager$app_matchendirectProductionReleaseFactory(ApiModule module, Provider<GigyaManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    public GigyaHelper get() {
        // A manager is requested from managerProvider on every get(); whether it is shared depends
        // on how that provider is scoped.
        return provideGigyaManager$app_matchendirectProductionRelease(this.module, this.managerProvider.get());
    }

    public static GigyaHelper provideGigyaManager$app_matchendirectProductionRelease(ApiModule instance, GigyaManager manager) {
        // Throws a NullPointerException when the module returns null, rather than passing null on.
        return Preconditions.checkNotNullFromProvides(instance.provideGigyaManager$app_matchendirectProductionRelease(manager));
    }
}
