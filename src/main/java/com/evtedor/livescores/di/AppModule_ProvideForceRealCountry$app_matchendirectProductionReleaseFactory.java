/*
 * Provides ForceRealCountry through AppModule, which receives the LocaleHelper from
 * localeHelperProvider. get() resolves the helper and calls the static method, which checks the
 * module's result for null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.utils.ForceRealCountry;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideForceRealCountry$app_matchendirectProductionReleaseFactory implements Provider<ForceRealCountry> {
    private final AppModule module;
    private final Provider<LocaleHelper> localeHelperProvider;

    public AppModule_ProvideForceRealCountry$app_matchendirectProductionReleaseFactory(AppModule module, Provider<LocaleHelper> localeHelperProvider) {
        this.module = module;
        this.localeHelperProvider = localeHelperProvider;
    }

    public ForceRealCountry get() {
        // The helper is resolved anew on every call, before the module runs.
        return provideForceRealCountry$app_matchendirectProductionRelease(this.module, this.localeHelperProvider.get());
    }

    public static ForceRealCountry provideForceRealCountry$app_matchendirectProductionRelease(AppModule instance, LocaleHelper localeHelper) {
        // A null from the module throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideForceRealCountry$app_matchendirectProductionRelease(localeHelper));
    }
}
