/*
 * Binds NavigationUrlCreator to MEDNavigationUrlCreator, which is built from the injected
 * ConfigManager.
 */
package com.evtedor.livescores.di

import com.evtedor.livescores.NavigationUrlCreator
import com.evtedor.livescores.preferences.config.ConfigManager
import com.evtedor.livescores.presentation.ui.football.match.predication.MEDNavigationUrlCreator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object MeDUrlCreatorModule {
    /**
     * Dagger keys this binding by its return type, NavigationUrlCreator, and not by the method
     * name. The method has no scope, so each injection builds a new creator.
     */
    @Provides
    fun providesPreferencesRepository(configManager: ConfigManager): NavigationUrlCreator =
        MEDNavigationUrlCreator(configManager)
}
