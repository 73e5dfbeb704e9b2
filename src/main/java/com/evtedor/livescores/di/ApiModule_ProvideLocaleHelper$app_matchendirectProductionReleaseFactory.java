/*
 * Provides a LocaleHelper by handing ApiModule the LocaleManager taken from localeManagerProvider.
 * The static method makes the module call and the null check, so it can be used without a factory
 * instance.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.preferences.locale.LocaleManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideLocaleHelper$app_matchendirectProductionReleaseFactory implements Provider<LocaleHelper> {
    private final ApiModule module;
    private final Provider<LocaleManager> localeManagerProvider;

    public ApiModule_ProvideLocaleHelper$app_matchendirectProductionReleaseFactory(ApiModule module, Provider<LocaleManager> localeManagerProvider) {
        this.module = module;
        this.localeManagerProvider = localeManagerProvider;
    }

    public LocaleHelper get() {
        // The manager is fetched before the module runs, on every call.
        return provideLocaleHelper$app_matchendirectProductionRelease(this.module, this.localeManagerProvider.get());
    }

    public static LocaleHelper provideLocaleHelper$app_matchendirectProductionRelease(ApiModule instance, LocaleManager localeManager) {
        // checkNotNullFromProvides turns a null LocaleHelper into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideLocaleHelper$app_matchendirectProductionRelease(localeManager));
    }
}
