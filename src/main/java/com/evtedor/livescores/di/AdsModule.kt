/*
 * Binds the app's ad components: the interstitial overlay, the AdMost provider, the ad unit ids,
 * the AdMost config, the MPU list manager, the banner and MPU row factories, the heat-map image
 * cache and the shared ad container. Three @Provides methods only forward to open methods whose
 * base bodies throw NullPointerException, so those bindings fail at resolution time unless an
 * override supplies them. The other providers either build a fixed implementation or return an
 * injected concrete class as its interface, so consumers depend only on the interface.
 */
package com.evtedor.livescores.di

import admost.sdk.base.AdMostConfiguration

import android.content.Context

import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.mobile.service.MobileServiceProvider
import com.evtedor.framework.mobile.service.ads.AdmostConfigProvider
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.ads.config.AdMostConfig
import com.evtedor.livescores.ads.config.AdMostConfigImp
import com.evtedor.livescores.ads.dfp.AppSharedAdContainer
import com.evtedor.livescores.ads.dfp.SharedAdContainer
import com.evtedor.livescores.ads.factory.AdsBannerRowFactory
import com.evtedor.livescores.ads.factory.AdsMpuRowFactory
import com.evtedor.livescores.ads.factory.PreferencesAdsBannerRowFactory
import com.evtedor.livescores.ads.factory.PreferencesAdsMpuRowFactory
import com.evtedor.livescores.ads.mpu.ListMpuItemManager
import com.evtedor.livescores.ads.mpu.ListMpuItemManagerImpl
import com.evtedor.livescores.ads.overlay.OverlayInterstitialProvider
import com.evtedor.livescores.di.match.HeatMapCacheImageCacheManager
import com.evtedor.livescores.di.match.HeatMapCacheImageContainer
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.AdmostAdUnit

import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

import javax.inject.Singleton

/** Installed through the variant's subclass, which supplies the overlay, the AdMost provider and the ad units. */
@Module
@DisableInstallInCheck
open class AdsModule {

    /**
     * Singleton scope means buildInterstitialOverlay runs at most once per component and every
     * consumer shares that overlay. All thirteen dependencies are passed on in the same order,
     * with analyticsLogger and provider arriving as appAnalyticsLogger and admostConfig.
     */
    @Singleton
    @Provides
    internal fun providesInterstitialOverlay(dataManager: com.evtedor.livescores.preferences.DataManager,
                                                 configHelper: com.evtedor.livescores.preferences.config.ConfigHelper,
                                                 exceptionLogger: com.evtedor.components.analytics.ExceptionLogger,
                                                 currentTimeProvider: com.evtedor.livescores.utils.CurrentTimeProvider,
                                                 analyticsLogger: com.evtedor.livescores.analytics.AnalyticsLogger,
                                                 provider: AdmostConfigProvider<AdMostConfiguration>,
                                                 eventsAnalyticsLogger: EventsAnalyticsLogger,
                                                 adjustSender: AdjustSender,
                                                 admostKeyProvider: com.evtedor.livescores.ads.admost.AdmostKeyProvider,
                                                 appSharedAdContainer: AppSharedAdContainer,
                                                 appVariants: AppVariants,
                                                 context: Context,
                                                 languageHelper: LanguageHelper): OverlayInterstitialProvider {
        return buildInterstitialOverlay(dataManager, configHelper, exceptionLogger, currentTimeProvider, analyticsLogger,
            provider, eventsAnalyticsLogger, adjustSender, admostKeyProvider, appSharedAdContainer,
            appVariants, context, languageHelper)
    }

    /**
     * Override point for the overlay; resolving OverlayInterstitialProvider throws unless a
     * subclass returns a real instance here.
     */
    open fun buildInterstitialOverlay(dataManager: com.evtedor.livescores.preferences.DataManager,
                                      configHelper: com.evtedor.livescores.preferences.config.ConfigHelper,
                                      exceptionLogger: com.evtedor.components.analytics.ExceptionLogger,
                                      currentTimeProvider: com.evtedor.livescores.utils.CurrentTimeProvider,
                                      appAnalyticsLogger: com.evtedor.livescores.analytics.AnalyticsLogger,
                                      admostConfig: AdmostConfigProvider<AdMostConfiguration>,
                                      eventsAnalyticsLogger: EventsAnalyticsLogger,
                                      adjustSender: AdjustSender,
                                      admostKeyProvider: com.evtedor.livescores.ads.admost.AdmostKeyProvider,
                                      appSharedAdContainer: AppSharedAdContainer,
                                      appVariants: AppVariants,
                                      context: Context,
                                      languageHelper: LanguageHelper): OverlayInterstitialProvider { throw NullPointerException() }

    /**
     * Unscoped, so getAdmostProvider is called again for each injection unless the override caches
     * its result.
     */
    @Provides
    internal fun providesAdmostProvider() : com.evtedor.livescores.ads.admost.AdmostProvider = getAdmostProvider()

    /**
     * Protected and open with a throwing body, so only a subclass can supply the provider.
     */
    protected open fun getAdmostProvider(): com.evtedor.livescores.ads.admost.AdmostProvider {

        throw NullPointerException()
    }

    /**
     * The AdMostConfig passed in is the singleton from provideAdMostConfig, so the ad unit ids and
     * the MPU manager work from the same config object.
     */
    @Singleton
    @Provides
    internal fun provideAdmostAdUnit(mobileServiceProvider: MobileServiceProvider,
                                     adMostConfig: AdMostConfig) : AdmostAdUnit = provideAdmostAdUnitIds(mobileServiceProvider, adMostConfig)

    /**
     * Base body throws; the singleton scope above means an override is called at most once per
     * component.
     */
    internal open fun provideAdmostAdUnitIds(mobileServiceProvider: MobileServiceProvider,
                                    adMostConfig: AdMostConfig): AdmostAdUnit {
        throw NullPointerException()
    }

    /**
     * Builds AdMostConfigImp directly, so nothing needs to be injected to create the shared
     * config.
     */
    @Provides
    @Singleton
    internal fun provideAdMostConfig(): AdMostConfig = AdMostConfigImp()

    /**
     * Built from the shared config and the preferences DataManager and cached as one instance for
     * the whole component.
     */
    @Provides
    @Singleton
    internal fun provideListMpuItemManager(adMostConfig: AdMostConfig,
                                           dataManager: com.evtedor.livescores.preferences.DataManager) : ListMpuItemManager =
            ListMpuItemManagerImpl(adMostConfig, dataManager)

    /**
     * Exposes the preferences-backed factory as AdsBannerRowFactory; the singleton scope here
     * caches the returned object, so every injection of the interface gets the same factory.
     */
    @Provides
    @Singleton
    internal fun provideAdsBannerRowFactory(preferencesAdsBannerRowFactory: PreferencesAdsBannerRowFactory)
        : AdsBannerRowFactory = preferencesAdsBannerRowFactory

    /**
     * Same binding pattern as the banner factory: the interface resolves to one cached
     * PreferencesAdsMpuRowFactory.
     */
    @Provides
    @Singleton
    internal fun provideAdsMpuRowFactory(preferencesAdsMpuRowFactory: PreferencesAdsMpuRowFactory): AdsMpuRowFactory = preferencesAdsMpuRowFactory

    /**
     * The cache manager class is what gets injected, and consumers see it only as
     * HeatMapCacheImageContainer, one shared instance.
     */
    @Provides
    @Singleton
    internal fun provideHeatMapCacheImageCacheManager(cacheContainer: HeatMapCacheImageCacheManager) : HeatMapCacheImageContainer = cacheContainer

    /**
     * Consumers that ask for SharedAdContainer receive the cached AppSharedAdContainer, the same
     * type the overlay builder takes directly.
     */
    @Provides
    @Singleton
    internal fun provideSharedAdContainer(adContainer: AppSharedAdContainer)
        : SharedAdContainer = adContainer

}
