package com.evtedor.livescores.ads.admost

import com.evtedor.framework.mobile.service.MobileServiceProvider

/** One key file serves every mobile service stack. */
class AssetsAdmostFileProvider(private val mobileServiceProvider: MobileServiceProvider) : AdmostFileProvider {
    override fun get(): String = "admost_key.txt"
}
