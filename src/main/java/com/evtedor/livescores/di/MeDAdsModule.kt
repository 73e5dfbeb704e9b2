package com.evtedor.livescores.di

import admost.sdk.base.AdMostConfiguration
import android.content.Context
import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.mobile.service.MobileServiceProvider
import com.evtedor.framework.mobile.service.MobileServiceType
import com.evtedor.framework.mobile.service.ads.AdmostConfigProvider
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.ads.MeDAdmostAdHuaweiUnit
import com.evtedor.livescores.ads.MeDAdmostAdUnit
import com.evtedor.livescores.ads.admost.AdmostKeyProvider
import com.evtedor.livescores.ads.admost.AdmostProvider
import com.evtedor.livescores.ads.config.AdMostConfig
import com.evtedor.livescores.ads.dfp.AppSharedAdContainer
import com.evtedor.livescores.ads.overlay.OverlayInterstitialProvider
import com.evtedor.livescores.ads.overlay.SonuclarOverlayInterstitial
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.AdmostAdUnit
import com.evtedor.livescores.utils.CurrentTimeProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The ads of this variant: the Sonuclar overlay, and the AdMost zones of the device's mobile services. */
@Module
@InstallIn(SingletonComponent::class)
class MeDAdsModule : AdsModule() {

    override fun buildInterstitialOverlay(
        dataManager: DataManager,
        configHelper: ConfigHelper,
        exceptionLogger: ExceptionLogger,
        currentTimeProvider: CurrentTimeProvider,
        appAnalyticsLogger: AnalyticsLogger,
        admostConfig: AdmostConfigProvider<AdMostConfiguration>,
        eventsAnalyticsLogger: EventsAnalyticsLogger,
        adjustSender: AdjustSender,
        admostKeyProvider: AdmostKeyProvider,
        appSharedAdContainer: AppSharedAdContainer,
        appVariants: AppVariants,
        context: Context,
        languageHelper: LanguageHelper
    ): OverlayInterstitialProvider = SonuclarOverlayInterstitial(
        dataManager, configHelper, admostKeyProvider, admostConfig, exceptionLogger, currentTimeProvider,
        appAnalyticsLogger, eventsAnalyticsLogger, adjustSender, appSharedAdContainer, appVariants, context, languageHelper
    )

    override fun getAdmostProvider(): AdmostProvider = object : AdmostProvider {}

    override fun provideAdmostAdUnitIds(mobileServiceProvider: MobileServiceProvider, adMostConfig: AdMostConfig): AdmostAdUnit =
        if (mobileServiceProvider.provideAvailableService() == MobileServiceType.HUAWEI_SERVICES) MeDAdmostAdHuaweiUnit(adMostConfig)
        else MeDAdmostAdUnit(adMostConfig)

    @Provides
    fun provideAdmostConfigProvider(): AdmostConfigProvider<AdMostConfiguration> =
        object : AdmostConfigProvider<AdMostConfiguration> {
            override fun get() = AdMostConfiguration()
        }
}
