package com.evtedor.livescores.preferences.advertising

import android.content.Context

/** Reads the advertising id from the platform; blocking, so never on the main thread. */
interface AdvertisingInfoProvider {
    fun getAdvertisingId(context: Context): String?
}
