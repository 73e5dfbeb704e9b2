package com.evtedor.framework.mobile.service.ads

/** The configuration the AdMost SDK is started with, of the SDK's own type T. */
interface AdmostConfigProvider<T> {
    fun get(): T
}
