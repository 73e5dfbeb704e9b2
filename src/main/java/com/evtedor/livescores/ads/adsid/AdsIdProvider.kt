package com.evtedor.livescores.ads.adsid

import android.content.Context

/** Reads the device's advertising id and hands it (or null) to block. */
interface AdsIdProvider {
    fun getId(context: Context, block: (id: String?) -> Unit)
}
