/*
 * Supplies the NewsTypeController by calling AppModule's no-argument provide method on each get().
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.NewsTypeController;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNewsTypeControllerFactory implements Provider<NewsTypeController> {
    private final AppModule module;

    public AppModule_ProvidesNewsTypeControllerFactory(AppModule module) {
        this.module = module;
    }

    public NewsTypeController get() {
        // There are no inputs; the call goes straight to the static method.
        return providesNewsTypeController(this.module);
    }

    public static NewsTypeController providesNewsTypeController(AppModule instance) {
        // A null controller from the module throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesNewsTypeController());
    }
}
