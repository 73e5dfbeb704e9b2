/*
 * AdMost banner callbacks reach a Google AdListener here, and AdMost clicks map to onAdClicked.
 */
package com.evtedor.livescores.ads.dfp

import android.view.View
import android.view.ViewGroup

import admost.sdk.listener.AdMostBannerCallBack

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** An AdMost zone's result: the filled view goes into the container, and the outcome to the listener. */
class AdMostAdListener(private val adsListener: AdListener, private val container: ViewGroup) : AdMostBannerCallBack() {
    override fun onReady(zoneID: String?, networkID: Int, adMostBannerView: View?) {
        // The view is detached from any earlier parent first, because addView throws for a view
        // that already has one. The container's old content is cleared so only this banner shows.
        adMostBannerView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            container.removeAllViews()
            container.addView(view)
        }
        // Called even when the banner view is null.
        adsListener.onAdLoaded()
    }

    override fun onFail(errorCode: Int) {
        // AdMost's error code is passed through unchanged under the admost domain.
        adsListener.onAdFailedToLoad(LoadAdError(errorCode, "LivescoresAdView: AdMost ad load failed.", "admost", null, null))
    }

    override fun onClick(zoneID: String?) = adsListener.onAdClicked()
}
