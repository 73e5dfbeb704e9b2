/*
 * requestAd needs initView, initTimeout, initAdUnitId and setAdViewListener first, since each
 * fills a field it reads. It starts the timeout and then loads the ad; the timer is separate from
 * the load callbacks, so only cancelAdsTimer stops it, and a caller that does not cancel can hear
 * both a result and a timeout.
 */
package com.evtedor.livescores.presentation.ui.splash

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.evtedor.livescores.ads.dfp.AdViewInterstitialListener
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import javax.inject.Inject

/**
 * Loads the config's interstitial unit with Google Mobile Ads. The listener hears of the loaded ad,
 * of a failure, of the ad being closed, or of the timeout (the config's DfpInterstitialTimeout in
 * milliseconds) when the ad is slower.
 */
class InterstitialBehavior @Inject constructor(private val configHelper: ConfigHelper) : InterstitialHelper {

    /**
     * A main-looper handler, so onAdsTimeout is called on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var activity: Activity? = null
    private var listener: AdViewInterstitialListener? = null
    private var timeout = DEFAULT_TIMEOUT
    private var adUnitId = ""
    private val timeoutRunnable = Runnable { listener?.onAdsTimeout() }

    override fun initView(activity: Activity) {
        this.activity = activity
    }

    override fun initTimeout() {
        // The config string must parse as a Long: "3000" gives 3000 ms, while "3s" falls back to
        // 5000.
        timeout = configHelper.config.DfpInterstitialTimeout.toLongOrNull() ?: DEFAULT_TIMEOUT
    }

    override fun initAdUnitId() {
        adUnitId = configHelper.config.DfpInterstitialUnitId
    }

    override fun setAdViewListener(listener: AdViewInterstitialListener?) {
        this.listener = listener
    }

    override fun requestAd() {
        // With no activity set there is nothing to load into, and no listener call is made.
        val context = activity ?: return
        // A missing unit id fails at once, before any timer starts.
        if (adUnitId.isEmpty()) {
            listener?.onError()
            return
        }
        handler.postDelayed(timeoutRunnable, timeout)
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // The dismissal callback is attached before the listener gets the ad, so closing
                // it is always reported.
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        listener?.onAdClosed()
                    }
                })
                listener?.onAdmobSuccess(ad)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                listener?.onError()
            }
        })
    }

    override fun cancelAdsTimer() {
        handler.removeCallbacks(timeoutRunnable)
    }

    private companion object {
        const val DEFAULT_TIMEOUT = 5000L
    }
}
