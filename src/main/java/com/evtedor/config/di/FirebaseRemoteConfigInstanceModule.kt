/*
 * Supplies the app-wide remote config instance with bundled defaults applied, then starts a fetch
 * and activates the fetched values once it succeeds.
 */
package com.evtedor.config.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.evtedor.config.FirebaseConfigProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class FirebaseRemoteConfigInstanceModule {

    @Singleton
    @Provides
    @Suppress("UNUSED")
    internal fun provideFirebaseRemoteConfigInstance(
        provider: FirebaseConfigProvider
    ): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance().also {
        it.setDefaultsAsync(provider.defaultValuesResource)
        // The argument is the cache expiry in seconds (one hour), so a fetch within that window
        // can be served from cache; on failure nothing is activated and earlier values stay
        // active.
        it.fetch(60 * 60).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                it.activate()
            }
        }
    }

}
