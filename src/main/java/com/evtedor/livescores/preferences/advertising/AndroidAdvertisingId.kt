package com.evtedor.livescores.preferences.advertising

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/** Loads the id once in the background when first created; getId answers "" until then. */
@Singleton
class AndroidAdvertisingId @Inject constructor(
    context: Context,
    loader: AdvertisingIdLoader
) : AdvertisingIdHelper {
    @Volatile
    private var id = ""

    init {
        loader.loadId(context).subscribe({ id = it }, { })
    }

    override fun getId(): String = id
}
