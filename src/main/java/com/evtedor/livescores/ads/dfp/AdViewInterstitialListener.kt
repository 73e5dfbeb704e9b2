package com.evtedor.livescores.ads.dfp

import admost.sdk.AdMostInterstitial
import com.google.android.gms.ads.interstitial.InterstitialAd

/** The outcomes of an interstitial request: loaded (from AdMob or AdMost), failed, closed, or too slow. */
interface AdViewInterstitialListener {
    fun onAdmobSuccess(interstitialAd: InterstitialAd)
    fun onAdmostSuccess(interstitialAd: AdMostInterstitial)
    fun onError()
    fun onAdClosed()
    fun onAdsTimeout()
}
