/*
 * Supplies the LivescoresApp instance by calling AppModule's no-argument provide method each time
 * get() runs.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.LivescoresApp;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLivescoresApp$app_matchendirectProductionReleaseFactory implements Provider<LivescoresApp> {
    private final AppModule module;

    public AppModule_ProvideLivescoresApp$app_matchendirectProductionReleaseFactory(AppModule module) {
        this.module = module;
    }

    public LivescoresApp get() {
        return provideLivescoresApp$app_matchendirectProductionRelease(this.module);
    }

    public static LivescoresApp provideLivescoresApp$app_matchendirectProductionRelease(AppModule instance) {
        // A null application object from the module causes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideLivescoresApp$app_matchendirectProductionRelease());
    }
}
