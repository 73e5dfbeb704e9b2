package com.evtedor.livescores.ads.adsid

import android.content.Context

/** Reads the advertising id of the device's mobile services; the block gets null when there is none. */
interface AdsIdProvider {
    fun getId(context: Context, block: (id: String?) -> Unit)
}
