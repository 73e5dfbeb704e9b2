package com.evtedor.livescores.presentation.ui.splash

import android.app.Activity
import com.evtedor.livescores.ads.dfp.AdViewInterstitialListener

/** The app-open interstitial: set up for a screen, requested, and given up after a timeout. */
interface InterstitialHelper {
    fun initView(activity: Activity)
    fun initTimeout()
    fun initAdUnitId()
    fun setAdViewListener(listener: AdViewInterstitialListener?)
    fun requestAd()
    fun cancelAdsTimer()
}
