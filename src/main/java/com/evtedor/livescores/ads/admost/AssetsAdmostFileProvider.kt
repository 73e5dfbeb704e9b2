package com.evtedor.livescores.ads.admost

import com.evtedor.framework.mobile.service.MobileServiceProvider
import com.evtedor.framework.mobile.service.MobileServiceType

/** Huawei-only devices use the Huawei AdMost keys; every other device the Google ones. */
class AssetsAdmostFileProvider(private val mobileServiceProvider: MobileServiceProvider) : AdmostFileProvider {
    override fun get() =
        if (mobileServiceProvider.provideAvailableService() == MobileServiceType.HUAWEI_SERVICES) "admost_huawei.json" else "admost.json"
}
