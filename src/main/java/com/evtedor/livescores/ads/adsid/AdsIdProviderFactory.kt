package com.evtedor.livescores.ads.adsid

import com.evtedor.framework.mobile.service.MobileServiceProvider
import com.evtedor.framework.mobile.service.MobileServiceType
import javax.inject.Inject

/** The advertising id source of the device's mobile services; null without any. */
class AdsIdProviderFactory @Inject constructor(private val mobileServiceProvider: MobileServiceProvider) {
    fun get(): AdsIdProvider? = when (mobileServiceProvider.provideAvailableService()) {
        MobileServiceType.GOOGLE_SERVICES, MobileServiceType.GOOGLE_AND_HUAWEI_SERVICE -> GmsAdsIdProvider()
        MobileServiceType.HUAWEI_SERVICES -> HmsAdsIdProvider()
        MobileServiceType.NO_SERVICE -> null
    }
}
