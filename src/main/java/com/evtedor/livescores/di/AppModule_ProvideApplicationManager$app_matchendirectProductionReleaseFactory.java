/*
 * Supplies the ApplicationManager by calling AppModule's no-argument provide method. The static
 * method carries the module call and the null check.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.views.activities.ApplicationManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationManager$app_matchendirectProductionReleaseFactory implements Provider<ApplicationManager> {
    private final AppModule module;

    public AppModule_ProvideApplicationManager$app_matchendirectProductionReleaseFactory(AppModule module) {
        this.module = module;
    }

    public ApplicationManager get() {
        // No inputs are resolved; each call goes straight to the module.
        return provideApplicationManager$app_matchendirectProductionRelease(this.module);
    }

    public static ApplicationManager provideApplicationManager$app_matchendirectProductionRelease(AppModule instance) {
        // Throws a NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideApplicationManager$app_matchendirectProductionRelease());
    }
}
