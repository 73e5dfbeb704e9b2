package com.evtedor.livescores.preferences.advertising

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import javax.inject.Inject

/** A user who limited ad tracking has no id here. */
class AndroidAdvertisingInfoProvider @Inject constructor() : AdvertisingInfoProvider {
    override fun getAdvertisingId(context: Context): String? =
        AdvertisingIdClient.getAdvertisingIdInfo(context).takeUnless { it.isLimitAdTrackingEnabled }?.id
}
