package com.evtedor.livescores.ads.admost

/** The app keys of the ad mediation SDKs. */
interface AdmostKeyProvider {
    fun getIronSourceKey(): String
}
