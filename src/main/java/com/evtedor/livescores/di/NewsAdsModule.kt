/*
 * Wires the ad state objects into the app graph. Two settings storages, each built on the
 * Application, feed one state provider each. Both providers then feed the AdStateChangeListener,
 * which the rest of the app injects as AdStateChangeEvents. The storages, providers and listener
 * are singletons, so every consumer reads and changes the same ad state. ContextDataConfiguration
 * and the AdUtilProvider have no scope and are rebuilt on each injection.
 */
package com.evtedor.livescores.di

import android.app.Application
import com.evtedor.livescores.preferences.DataManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import perform.goal.ads.state.tag.provider.AdTagsStateProvider
import perform.goal.ads.state.tag.storage.AdTagsSettingsStorage
import perform.goal.ads.state.visibility.provider.AdsVisibilityStateProvider
import perform.goal.ads.state.visibility.storage.AdsVisibilityStateSettingsStorage
import perform.goal.android.ui.ads.configuration.ContextDataConfiguration
import perform.goal.android.ui.ads.infrastructure.AdStateChangeEvents
import perform.goal.android.ui.ads.infrastructure.AdStateChangeListener
import perform.goal.android.ui.ads.util.AdUtilProvider
import perform.goal.android.ui.ads.util.DefaultAdUtilProvider

@Module
@InstallIn(SingletonComponent::class)
class NewsAdsModule {

    @Provides
    @Singleton
    fun providesAdsVisibilityStateSettingsStorage(application: Application) = AdsVisibilityStateSettingsStorage(application)

    @Provides
    @Singleton
    fun providesAdsVisibilityStateProvider(storage: AdsVisibilityStateSettingsStorage) = AdsVisibilityStateProvider(storage)

    @Provides
    @Singleton
    fun providesAdTagsSettingsStorage(application: Application) = AdTagsSettingsStorage(application)

    @Provides
    @Singleton
    fun providesAdTagsStateProvider(storage: AdTagsSettingsStorage) = AdTagsStateProvider(storage)

    /**
     * The listener is bound only under AdStateChangeEvents, so callers must request that
     * interface. It receives the same singleton provider instances as any other consumer.
     */
    @Provides
    @Singleton
    fun provideAdStateChangeListener(adTagsStateProvider: AdTagsStateProvider,
                                     adsVisibilityStateProvider: AdsVisibilityStateProvider): AdStateChangeEvents =
            AdStateChangeListener(adTagsStateProvider, adsVisibilityStateProvider)

    @Provides
    fun providesContextDataConfiguration() = ContextDataConfiguration()

    @Provides
    fun providesAdUtilProvider(dataManager: DataManager): AdUtilProvider = DefaultAdUtilProvider()
}
