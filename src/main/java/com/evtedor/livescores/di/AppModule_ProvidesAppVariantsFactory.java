/*
 * Supplies AppVariants by calling AppModule's no-argument method each time get() runs.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.AppVariants;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppVariantsFactory implements Provider<AppVariants> {
    private final AppModule module;

    public AppModule_ProvidesAppVariantsFactory(AppModule module) {
        this.module = module;
    }

    public AppVariants get() {
        return providesAppVariants(this.module);
    }

    public static AppVariants providesAppVariants(AppModule instance) {
        // A null from the module throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesAppVariants());
    }
}
