package com.evtedor.livescores.ads.admost

/** The AdMost application key, and the IronSource key AdMost mediates with. */
interface AdmostKeyProvider {
    fun get(): String
    fun getIronSourceKey(): String
}
