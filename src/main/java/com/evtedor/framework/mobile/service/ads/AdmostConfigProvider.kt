package com.evtedor.framework.mobile.service.ads

/** The AdMost SDK's start-up configuration, of the SDK's own type T. */
interface AdmostConfigProvider<T> {
    fun get(): T
}
