package com.evtedor.livescores.preferences.advertising

import android.content.Context
import io.reactivex.Observable

interface AdvertisingIdLoader {
    /** Emits the id once, read off the main thread; errors when there is none. */
    fun loadId(context: Context): Observable<String>
}
