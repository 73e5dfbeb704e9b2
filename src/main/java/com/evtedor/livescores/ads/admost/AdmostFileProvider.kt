package com.evtedor.livescores.ads.admost

/** The assets file that holds the AdMost keys for the device's mobile services. */
interface AdmostFileProvider {
    fun get(): String
}
