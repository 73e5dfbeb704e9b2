/*
 * Gives the app one shared UserPreferencesRepository. Because the provider is marked @Singleton,
 * every injection in SingletonComponent receives the same instance.
 */
package com.evtedor.livescores.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import perform.goal.preferences.UserPreferencesRepository

@Module
@InstallIn(SingletonComponent::class)
class MeDNewsSettingsModule {

    @Provides
    @Singleton
    fun providesPreferencesRepository() = UserPreferencesRepository()
}
