package com.evtedor.livescores.ads.dfp

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** The ad networks' load events, told to an AdViewListener. */
class AdViewAdListener(private val adViewListener: AdViewListener) : AdListener() {
    override fun onAdLoaded() = adViewListener.onSuccess()

    override fun onAdFailedToLoad(error: LoadAdError) = adViewListener.onError()
}
