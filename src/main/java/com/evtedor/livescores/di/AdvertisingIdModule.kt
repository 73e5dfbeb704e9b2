/*
 * Hilt module in the singleton component that binds the Android implementations of the advertising
 * id loader and advertising info provider to their interfaces.
 */
package com.evtedor.livescores.di

import com.evtedor.livescores.preferences.advertising.AdvertisingIdLoader
import com.evtedor.livescores.preferences.advertising.AdvertisingInfoProvider
import com.evtedor.livescores.preferences.advertising.AndroidAdvertisingIdLoader
import com.evtedor.livescores.preferences.advertising.AndroidAdvertisingInfoProvider

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
class AdvertisingIdModule {

    /**
     * Unscoped, so each injection of the interface gets whatever instance Dagger builds for the
     * concrete loader, a new one unless that class carries its own scope.
     */
    @Provides
    internal fun providesAndroidAdvertisingIdLoader(loader: AndroidAdvertisingIdLoader): AdvertisingIdLoader {
        return loader
    }

    @Provides
    internal fun providesAndroidAdvertisingInfoProvider(provider: AndroidAdvertisingInfoProvider): AdvertisingInfoProvider {
        return provider
    }
}
