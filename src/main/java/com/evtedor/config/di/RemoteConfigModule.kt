/*
 * Hilt bindings for the remote flags in the singleton component. The Firebase remote config is
 * wrapped as one RemoteConfig entry of a multibound set. The three feature-flag interfaces each
 * read one boolean key through RemoteConfigMediator.
 */
package com.evtedor.config.di

import com.evtedor.config.RemoteConfig
import com.evtedor.config.RemoteConfigMediator
import com.evtedor.config.admost.AdmostRemoteConfig
import com.evtedor.config.appoverlay.AppOpenOverlayConfig
import com.evtedor.config.bottombar.TabLayoutRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** The remote flags, read through the mediator from the Firebase remote config. */
@Module
@InstallIn(SingletonComponent::class)
class RemoteConfigModule {
    @Provides
    @IntoSet
    fun provideFirebaseRemoteConfig(firebaseRemoteConfig: FirebaseRemoteConfig): RemoteConfig = object : RemoteConfig {
        override fun getBoolean(booleanEntry: String) = firebaseRemoteConfig.getBoolean(booleanEntry)
    }

    /**
     * These providers are unscoped, so each injection gets a new wrapper. The wrappers hold no
     * state and read the flag again on every call.
     */
    @Provides
    fun provideAdmostRemoteConfig(remoteConfig: RemoteConfigMediator): AdmostRemoteConfig = object : AdmostRemoteConfig {
        // Each key string must match the parameter name defined in the remote config.
        override fun isAdmostEnabled() = remoteConfig.getBoolean("admost_enabled")
    }

    @Provides
    fun provideAppOpenOverlayConfig(remoteConfig: RemoteConfigMediator): AppOpenOverlayConfig = object : AppOpenOverlayConfig {
        override fun isAppOpenOverlayEnabled() = remoteConfig.getBoolean("app_open_overlay_enabled")
    }

    @Provides
    fun provideTabLayoutRemoteConfig(remoteConfig: RemoteConfigMediator): TabLayoutRemoteConfig = object : TabLayoutRemoteConfig {
        override fun bottomBarEnabled() = remoteConfig.getBoolean("bottom_bar_enabled")
    }
}
