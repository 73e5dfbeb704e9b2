/*
 * Obtains a NavigationUrlCreator from the MeDUrlCreatorModule singleton INSTANCE, built from the
 * given ConfigManager.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.NavigationUrlCreator;
import com.evtedor.livescores.preferences.config.ConfigManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeDUrlCreatorModule_ProvidesPreferencesRepositoryFactory implements Provider {
    public static NavigationUrlCreator providesPreferencesRepository(ConfigManager configManager) {
        // No module parameter is needed because the call goes through the static INSTANCE. A null
        // result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(MeDUrlCreatorModule.INSTANCE.providesPreferencesRepository(configManager));
    }
}
