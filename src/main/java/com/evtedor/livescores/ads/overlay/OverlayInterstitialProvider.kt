/*
 * Contract for starting interstitial ad overlays from an Activity in several trigger variants,
 * preparing one ahead of time, and asking whether an overlay is loaded.
 */
package com.evtedor.livescores.ads.overlay

import android.app.Activity

interface OverlayInterstitialProvider {

    fun performInstantInterstitial(activity: Activity, screen: String?, adUnit: String?)

    fun performInterstitial(activity: Activity, withAnalytics: Boolean)

    fun performInterstitialTransfer(activity: Activity, screen: String)

    fun performPushInterstitial(activity: Activity)

    fun prepareInterstitialOverlay(activity: Activity)


    fun getIsOverlayLoaded(): Boolean

    fun showIronSourceInterstitial()
}
