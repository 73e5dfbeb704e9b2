package com.evtedor.config.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.evtedor.config.FirebaseConfigProvider
import javax.inject.Singleton

class FirebaseRemoteConfigInstanceModule {

    @Singleton
    @Suppress("UNUSED")
    internal fun provideFirebaseRemoteConfigInstance(
        provider: FirebaseConfigProvider
    ): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance().also {
        it.setDefaultsAsync(provider.defaultValuesResource)
        // Cache expires after 3600 seconds (60 * 60); fetched values take effect only once
        // activated after success.
        it.fetch(60 * 60).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                it.activate()
            }
        }
    }

}
