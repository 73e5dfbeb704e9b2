package com.evtedor.livescores.ads.admost

/** The assets file holding the app's ad key on this device's mobile services. */
interface AdmostFileProvider {
    fun get(): String
}
