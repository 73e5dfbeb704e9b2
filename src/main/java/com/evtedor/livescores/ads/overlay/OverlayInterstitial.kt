/*
 * Loads and shows full-screen overlay interstitial ads through whichever provider name is stored
 * as the assigned MPU bottom banner provider. That provider is AdMost (or a Google interstitial
 * when no AdMost unit is configured), AppLovin MAX with an optional Amazon bid, or IronSource.
 * prepareInterstitialOverlay limits loading with a configured frequency in seconds, measured
 * against a persisted timestamp, and performInterstitial shows a loaded ad or falls back to
 * preparing one. performInterstitialTransfer loads an ad for a unit id the caller gives and shows
 * it as soon as it is ready. The protected isOverlayLoaded flag is the shared state: ready
 * callbacks set it, while failure and dismissal callbacks clear it and often broadcast
 * "PODCAST_PLAY_EVENT".
 */
package com.evtedor.livescores.ads.overlay

import admost.sdk.AdMostInterstitial
import admost.sdk.listener.AdMostAdListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.framework.analytics.data.InterstitialCappingEventType
import com.evtedor.framework.analytics.data.events.InterstitialCappingEvent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.ads.dfp.AdProviderName
import com.evtedor.livescores.ads.dfp.AppSharedAdContainer
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.CurrentTimeProvider
import java.util.Hashtable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Open so that subclasses can reuse the protected ad handles, the load flag and the analytics
 * helpers. Every public entry point reads the provider name from dataManager.assignedAdProvider on
 * each call rather than caching it, so a change of provider takes effect on the next call.
 */
open class OverlayInterstitial  @Inject constructor(
    internal val dataManager: DataManager,
    private val configHelper: ConfigHelper,
    private val exceptionLogger: ExceptionLogger,
    protected val currentTimeProvider: CurrentTimeProvider,
    private val analyticsLogger: AnalyticsLogger,
    internal val eventsAnalyticsLogger: EventsAnalyticsLogger,
    private val appSharedAdContainer : AppSharedAdContainer,
    private val appVariants : AppVariants,
    internal val context: Context,
    private val languageHelper: LanguageHelper) : OverlayInterstitialProvider {

    /**
     * Set to true once a provider reports a ready ad. When it is false, performInterstitial treats
     * it as nothing to show and starts a new load instead. It is written from SDK callbacks,
     * mostly through runOnUiThread, but the Google load callback sets it directly.
     */
    protected var isOverlayLoaded = false

    /**
     * One handle is kept per provider. Each load overwrites the handle for its own provider, and
     * performInterstitial checks the handles in a fixed order.
     */
    protected var admobInterstitialAd: InterstitialAd? = null
    protected var admostInterstitialAd: AdMostInterstitial? = null
    protected var applovinInterstitialAd: MaxInterstitialAd? = null
    /**
     * Seeded from the persisted overlayAdsTries, so the count of capped attempts carries over
     * between instances. It is incremented and written back in logInterstitialCapActive, and set
     * to 0 by logInterstitialRequestAnalytics without writing to dataManager.
     */
    private var cappingCount = dataManager.overlayAdsTries

    /**
     * Read once at construction. A missing config or unit id gives an empty string, and the
     * IronSource load and show paths then do nothing.
     */
    internal val ironSourceOverlayUnitId = configHelper.config?.ironSourceUnitIds?.overlay ?: ""

    /**
     * For the isMackolik variant, a user flagged by hasBeenLaunchedNewUser gets
     * OverlayFrequencyNew; every other case uses AdmobOverlayFrequency. The timestamp is written
     * when a load starts, not when an ad is shown, so the frequency window counts from the time of
     * the request.
     */
    override fun prepareInterstitialOverlay(activity: Activity) {
        val hasBeenLaunchedNewUser = dataManager.hasBeenLaunchedNewUser()
        val freqKey =
            if (appVariants.isMackolik) {
                if (hasBeenLaunchedNewUser) {
                    configHelper.config.OverlayFrequencyNew
                } else {
                    configHelper.config.AdmobOverlayFrequency
                }
            } else {
                configHelper.config.AdmobOverlayFrequency
            }

        val lastTimeStamp = dataManager.lastOverlayDisplayedTimestamp
        // freqKey!! throws if the chosen config field is null. Example: with a frequency of "300"
        // and a last timestamp 200 s ago the check fails and the cap is logged; after 301 s a load
        // starts.
        if (shouldLoadNewOverlayInterstitial(lastTimeStamp, freqKey!!)) {
            loadOverlayInterstitial(activity)
            // Stored even when loadOverlayInterstitial returns early because ads are blocked or no
            // provider is set, so those cases also restart the window.
            dataManager.lastOverlayDisplayedTimestamp = currentTimeProvider.currentTime
        } else {
            logInterstitialCapActive()
        }
    }

    /**
     * If nothing is loaded or no provider is assigned, this only starts a prepare and returns. The
     * ad from that load is shown on a later call, not this one. Otherwise it shows the ad through
     * the assigned provider's handle. When isLogNewsSuccess is set, the news event is logged
     * whenever the early return was not taken, whether or not an ad was actually shown.
     */
    override fun performInterstitial(activity: Activity,isLogNewsSuccess: Boolean) {
        if (!isOverlayLoaded || dataManager.assignedAdProvider?.assignedMpuBottomBanner.isNullOrEmpty()) {
            prepareInterstitialOverlay(activity)
            return
        }
        // For ADMOST the Google handle is tried before the AdMost one, because
        // loadOverlayInterstitial fills admobInterstitialAd only when no AdMost unit id is
        // configured.
        if (dataManager.assignedAdProvider?.assignedMpuBottomBanner == AdProviderName.ADMOST.type) {
            if (admobInterstitialAd != null) {
                admobInterstitialAd!!.show(activity)
            } else if (admostInterstitialAd != null && admostInterstitialAd!!.isLoaded) {
                admostInterstitialAd!!.show()
            }
        }else if(dataManager.assignedAdProvider?.assignedMpuBottomBanner == AdProviderName.APPLOVIN.type){
            // Shows only when MAX reports isReady, on top of the isOverlayLoaded check above.
            if (applovinInterstitialAd != null && applovinInterstitialAd!=null && applovinInterstitialAd!!.isReady) {
                    applovinInterstitialAd!!.showAd()
            }
        }else if(dataManager.assignedAdProvider?.assignedMpuBottomBanner == AdProviderName.IRONSOURCE.type){
            if (isOverlayLoaded && ironSourceOverlayUnitId.isNotEmpty()) {
                IronSource.showInterstitial(ironSourceOverlayUnitId)
            }
        }
        if (isLogNewsSuccess) {
            logInterstitialNewsSuccess()
        }
    }

    /**
     * Empty body: calling it on this class has no effect. The class is open, so a subclass may
     * override it.
     */
    override fun performInstantInterstitial(activity: Activity,adUnitIdGam: String?, adUnitIdFloodlight: String?){
    }

    /**
     * Shows the IronSource overlay when the load flag is set and a unit id exists. It does not
     * check the assigned provider, so the caller decides when IronSource applies.
     */
    override fun showIronSourceInterstitial() {
        if (isOverlayLoaded && ironSourceOverlayUnitId.isNotEmpty()) {
            IronSource.showInterstitial(ironSourceOverlayUnitId)
        }
    }

    /**
     * Returns true only when the last timestamp is strictly older than now minus the frequency in
     * seconds. An empty frequency means never load. A non-numeric value such as "abc" throws
     * NumberFormatException, which is logged and also gives false. A frequency of "0" allows a
     * load whenever the stored time is before the current time.
     */
    protected fun shouldLoadNewOverlayInterstitial(lastTimeStamp: Long, admobFreq: String): Boolean {
        var shouldRequestAgain = false
        try {
            if (admobFreq.isEmpty()) return false
            val admobFreqConv = admobFreq.toLong()
            val lastFreshOverlayTimeSurpassed =
                lastTimeStamp < currentTimeProvider.currentTime - TimeUnit.SECONDS.toMillis(admobFreqConv)
            if (lastFreshOverlayTimeSurpassed) {
                shouldRequestAgain = true
            }
        } catch (e: NumberFormatException) {
            exceptionLogger.logException(e)
        }
        return shouldRequestAgain
    }

    /**
     * Starts an asynchronous load for the assigned provider and returns at once. Results arrive in
     * callbacks that update isOverlayLoaded and the provider handle. It returns without loading if
     * ads are blocked or no provider name is set, and an unrecognised provider name matches no
     * branch of the when, so nothing loads.
     */
    protected fun loadOverlayInterstitial(activity: Activity) {
        val config = configHelper.config
        val overlayAdUnit = config.AdmobOverlayUnitId
        val admostAdUnit = config.AdmostOverlayUnitId

        if (dataManager.isAdBlocked) return

        if (dataManager.assignedAdProvider?.assignedMpuBottomBanner.isNullOrEmpty()){
            return
        }
        when (dataManager.assignedAdProvider?.assignedMpuBottomBanner) {
            AdProviderName.ADMOST.type ->{
                // The Google interstitial is used only when no AdMost unit id is configured; if
                // neither id exists, nothing is loaded.
                if (admostAdUnit.isNullOrEmpty()) {
                    if (overlayAdUnit.isNullOrEmpty()) return

                    InterstitialAd.load(
                        activity,
                        overlayAdUnit,
                        AdRequest.Builder().build(),
                        object : InterstitialAdLoadCallback() {
                            // Keeps the ad for performInterstitial to show, counts it in
                            // interstitialAdsSubscription at load time, and sets the flag directly
                            // on the callback thread.
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                admobInterstitialAd = interstitialAd
                                logInterstitialSuccess()
                                dataManager.interstitialAdsSubscription++
                                isOverlayLoaded = true

                            }

                            // Clears the handle so performInterstitial no longer picks it, and
                            // broadcasts PODCAST_PLAY_EVENT through the application context.
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                admobInterstitialAd = null
                                logInterstitialFailed()

                                LocalBroadcastManager.getInstance(context.applicationContext).sendBroadcast(
                                    Intent("PODCAST_PLAY_EVENT")
                                )

                                isOverlayLoaded = false
                            }
                        }
                    )
                    // The request event is logged right after load is called, before either
                    // callback runs, and this call also resets cappingCount.
                    logInterstitialRequestAnalytics()
                } else {
                    // Each load builds a new AdMostInterstitial and overwrites the field, so
                    // performInterstitial always sees the most recent instance.
                    admostInterstitialAd =
                        AdMostInterstitial(activity, admostAdUnit, object : AdMostAdListener {
                            override fun onStatusChanged(statusCode: Int) {
                            }

                            // Only marks the ad as loaded; showing waits for performInterstitial,
                            // unlike the transfer path, which shows the ad immediately.
                            override fun onReady(network: String?, ecpm: Int) {
                                activity.runOnUiThread { isOverlayLoaded = true }
                            }

                            // AdMost counts interstitialAdsSubscription when the ad is displayed,
                            // whereas the Google path counts it when the ad loads.
                            override fun onShown(network: String?) {
                                dataManager.interstitialAdsSubscription++
                            }

                            override fun onClicked(network: String?) {
                            }

                            // Dismissal logs INTERSTITIAL_SUCCESS, then on the UI thread
                            // broadcasts PODCAST_PLAY_EVENT and clears the flag, so the next
                            // performInterstitial prepares a new ad.
                            override fun onDismiss(message: String?) {
                                eventsAnalyticsLogger.interstitialCapping(
                                    InterstitialCappingEvent(
                                        InterstitialCappingEventType.INTERSTITIAL_SUCCESS, ""
                                    )
                                )
                                activity.runOnUiThread {
                                    LocalBroadcastManager.getInstance(context)
                                        .sendBroadcast(Intent("PODCAST_PLAY_EVENT"))
                                    isOverlayLoaded = false
                                }
                            }

                            override fun onComplete(network: String?) {
                            }

                            // A load failure sends the same broadcast and clears the flag the same
                            // way as dismissal, but logs no analytics event.
                            override fun onFail(errorCode: Int) {
                                activity.runOnUiThread {
                                    LocalBroadcastManager.getInstance(context.applicationContext)
                                        .sendBroadcast(Intent("PODCAST_PLAY_EVENT"))
                                    isOverlayLoaded = false
                                }
                            }
                        })

                    // For the isMed variant, latitude and longitude are passed as network data
                    // only when both are non-null; otherwise no location is attached. This is set
                    // before refreshAd starts the request.
                    if (appVariants.isMed) {
                        appSharedAdContainer.getLocationLat()?.let { lat ->
                            appSharedAdContainer.getLocationLong()?.let { long ->
                                val adParams = Hashtable<String, Any?>()
                                adParams["location_lat"] = lat
                                adParams["location_long"] =long
                                admostInterstitialAd?.setNetworkData(adParams)
                            }
                        }
                    }
                    // refreshAd(false) starts the load; readiness is reported through onReady
                    // above.
                    admostInterstitialAd!!.refreshAd(false)
                }

            }
            AdProviderName.APPLOVIN.type ->{
                // With no AppLovin overlay unit configured, nothing loads and the flag keeps its
                // previous value.
                if (configHelper.config?.applovinUnitIds?.overlayUnitId.isNullOrEmpty()) {
                } else {
                    applovinInterstitialAd = MaxInterstitialAd(
                            configHelper.config?.applovinUnitIds?.overlayUnitId ?: "",
                            activity
                    )
                    // The listener is attached before loadAd is called in either branch below.
                    applovinInterstitialAd!!.setListener(object : MaxAdListener {
                        override fun onAdLoaded(maxAd: MaxAd) {
                            activity.runOnUiThread {
                                isOverlayLoaded = true
                            }
                            // Interstitial ad is ready to be shown. MaxInterstitialAd.isReady() will now return 'true'
                            Log.d("AppLovin Overlay","Interstitial onAdLoaded:" + maxAd)
                        }

                        override fun onAdDisplayed(maxAd: MaxAd) {

                            Log.d("AppLovin Overlay","Interstitial onAdDisplayed: " + maxAd)
                        }

                        // Hiding logs INTERSTITIAL_SUCCESS but, unlike the AdMost dismissal, does
                        // not clear isOverlayLoaded and sends no broadcast.
                        override fun onAdHidden(maxAd: MaxAd) {
                            eventsAnalyticsLogger.interstitialCapping(
                                InterstitialCappingEvent(
                                    InterstitialCappingEventType.INTERSTITIAL_SUCCESS,
                                    ""
                                )
                            )
                            Log.d("AppLovin Overlay","Interstitial onAdHidden: " + maxAd)
                        }

                        override fun onAdClicked(maxAd: MaxAd) {
                            Log.d("AppLovin Overlay","Interstitial onAdClicked: " + maxAd)
                        }

                        // On failure it broadcasts PODCAST_PLAY_EVENT and clears the flag on the
                        // UI thread; p0 is only written to the log.
                        override fun onAdLoadFailed(p0: String, p1: MaxError) {
                            activity.runOnUiThread {
                                LocalBroadcastManager.getInstance(context.applicationContext)
                                    .sendBroadcast(Intent("PODCAST_PLAY_EVENT"))
                                isOverlayLoaded = false
                            }
                            Log.d("AppLovin Overlay","Interstitial onAdLoadFailed: " + p0)
                        }

                        override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
                            activity.runOnUiThread {
                                LocalBroadcastManager.getInstance(context)
                                    .sendBroadcast(Intent("PODCAST_PLAY_EVENT"))
                                isOverlayLoaded = false
                            }
                            Log.d("AppLovin Overlay","Interstitial onAdDisplayFailed: " + maxAd)
                        }
                    })

                   // Only the first load for each shared container fetches an Amazon 320x480 video
                   // bid for the container's slot. The flag is cleared before the request, so
                   // later loads, here or in performInterstitialTransfer, go straight to loadAd.
                   // Either Amazon outcome is attached as a local extra parameter before the MAX
                   // load starts, so a failed bid still lets the ad load.
                   if(appSharedAdContainer.isFirstLoad){
                        appSharedAdContainer.isFirstLoad=false
                        val adLoader = DTBAdRequest()
                        adLoader.setSizes(DTBAdSize.DTBVideo(320, 480, appSharedAdContainer.getAmazonInterstitialSlotId()))
                        adLoader.loadAd(object : DTBAdCallback {

                            override fun onFailure(adError: AdError) {
                                applovinInterstitialAd?.setLocalExtraParameter("amazon_ad_error", adError)
                                applovinInterstitialAd?.loadAd()
                            }

                            override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                                applovinInterstitialAd?.setLocalExtraParameter("amazon_ad_response", dtbAdResponse)
                                applovinInterstitialAd?.loadAd()

                            }
                        })
                    }else {
                        applovinInterstitialAd?.loadAd()
                    }
                }
            }
            // IronSource takes one global listener, replaced on every load. The listener set most
            // recently, here or in performInterstitialTransfer, receives the callbacks.
            AdProviderName.IRONSOURCE.type ->{
                if (ironSourceOverlayUnitId.isNotEmpty()) {
                    IronSource.setLevelPlayInterstitialListener(object :
                            LevelPlayInterstitialListener {
                        // On ready it sets the flag and shows the ad straight away, so the
                        // IronSource overlay does not wait for performInterstitial.
                        override fun onAdReady(adInfo: AdInfo?) {
                            activity.runOnUiThread {
                                isOverlayLoaded = true

                                    IronSource.showInterstitial(ironSourceOverlayUnitId)
                                }
                        }

                        // Failures only clear the flag; the IronSource paths send no
                        // PODCAST_PLAY_EVENT broadcast.
                        override fun onAdLoadFailed(ironSourceError: IronSourceError) {
                            activity.runOnUiThread {
                                isOverlayLoaded = false
                            }
                            Log.d("IronSource Overlay" ,
                                "Interstitial onAdLoadFailed: " + ironSourceError.errorMessage
                            )
                        }

                        override fun onAdOpened(adInfo: AdInfo?) {
                        }

                        override fun onAdShowSucceeded(adInfo: AdInfo?) {
                        }

                        override fun onAdShowFailed(ironSourceError: IronSourceError?, adInfo: AdInfo?) {
                            activity.runOnUiThread {
                                isOverlayLoaded = false
                            }
                            Log.d("IronSource Overlay" ,
                                "Interstitial onAdDisplayFailed: " + ironSourceError?.errorMessage + " "
                            )

                        }

                        override fun onAdClicked(adInfo: AdInfo?) {

                        }

                        override fun onAdClosed(adInfo: AdInfo?) {

                        }
                    })
                    // loadInterstitial takes no unit id; the unit id is used only when the ad is
                    // shown.
                    IronSource.loadInterstitial()

                }
            }
        }
    }

    /**
     * Called only from the Google load path in this class. It resets the in-memory counter so that
     * the next capped attempt reports 1, while overlayAdsTries in dataManager stays unchanged
     * until that attempt.
     */
    protected fun logInterstitialRequestAnalytics() {
        cappingCount = 0
        analyticsLogger.logInterstitialCapping("Overlay Request", "")
        eventsAnalyticsLogger.interstitialCapping(
            InterstitialCappingEvent(
                InterstitialCappingEventType.OVERLAY_REQUEST,
                ""
            )
        )
    }

    /**
     * Reports the event to both loggers with an empty detail string; called from the Google
     * onAdLoaded callback.
     */
    protected fun logInterstitialSuccess() {
        analyticsLogger.logInterstitialCapping("Overlay Success", "")
        eventsAnalyticsLogger.interstitialCapping(
            InterstitialCappingEvent(
                InterstitialCappingEventType.OVERLAY_SUCCESS,
                ""
            )
        )
    }

    /**
     * Same pattern as the success event; called from the Google onAdFailedToLoad callback.
     */
    protected fun logInterstitialFailed() {
        analyticsLogger.logInterstitialCapping("Overlay Failed", "")
        eventsAnalyticsLogger.interstitialCapping(
            InterstitialCappingEvent(
                InterstitialCappingEventType.OVERLAY_FAILED,
                ""
            )
        )
    }

    /**
     * Pre-increments the counter, persists it, then reports it. Example: a stored value of 2 makes
     * the counter 3, sets overlayAdsTries to 3, and both events carry "3".
     */
    protected fun logInterstitialCapActive() {
        dataManager.overlayAdsTries = ++cappingCount
        analyticsLogger.logInterstitialCapping("Overlay Cap Active", cappingCount.toString())
        eventsAnalyticsLogger.interstitialCapping(
            InterstitialCappingEvent(
                InterstitialCappingEventType.OVERLAY_CAP_ACTIVE,
                cappingCount.toString()
            )
        )
    }

    /**
     * Sends the NEWS constant as the label of the news interstitial event.
     */
    private fun logInterstitialNewsSuccess() {
        eventsAnalyticsLogger.newsPerformInterstitialClicked(NEWS)
    }

    /**
     * Loads an ad for the zoneId the caller gives, using the assigned provider, and shows it from
     * the ready callback instead of waiting for performInterstitial. Unlike
     * prepareInterstitialOverlay, it applies no frequency cap, writes no timestamp and logs no
     * capping events. An empty zoneId or an unknown provider does nothing.
     */
    override fun performInterstitialTransfer(activity: Activity, zoneId: String) {
        if (dataManager.isAdBlocked) return



        if (dataManager.assignedAdProvider?.assignedMpuBottomBanner.isNullOrEmpty()){
            return
        }
        when (dataManager.assignedAdProvider?.assignedMpuBottomBanner) {
            AdProviderName.ADMOST.type ->{
                if(zoneId.isNotEmpty()){
                    admostInterstitialAd = AdMostInterstitial(
                        activity,
                        zoneId,
                        object : AdMostAdListener {
                            override fun onStatusChanged(statusCode: Int) {
                            }

                            override fun onReady(network: String?, ecpm: Int) {
                                activity.runOnUiThread {
                                    isOverlayLoaded = true
                                    // The field is read again when the ad is ready; if another
                                    // load has replaced it in the meantime, the newer instance is
                                    // the one checked and shown.
                                    if (admostInterstitialAd != null && admostInterstitialAd!!.isLoaded) {
                                        admostInterstitialAd!!.show()
                                    }
                                }
                            }

                            override fun onShown(network: String?) {
                                dataManager.interstitialAdsSubscription++
                            }

                            override fun onClicked(network: String?) {
                            }

                            // Unlike the overlay path, dismissal here logs no analytics event.
                            override fun onDismiss(message: String?) {

                                activity.runOnUiThread {
                                    LocalBroadcastManager.getInstance(context)
                                        .sendBroadcast(Intent("PODCAST_PLAY_EVENT"))
                                    isOverlayLoaded = false
                                }
                            }

                            override fun onComplete(network: String?) {}

                            override fun onFail(errorCode: Int) {
                                activity.runOnUiThread {
                                    LocalBroadcastManager.getInstance(context.applicationContext)
                                        .sendBroadcast(Intent("PODCAST_PLAY_EVENT"))
                                    isOverlayLoaded = false
                                }
                            }
                        }
                    )
                    admostInterstitialAd!!.refreshAd(false)
                }

            }
            AdProviderName.APPLOVIN.type ->{
                if(zoneId.isNotEmpty()){
                    applovinInterstitialAd = MaxInterstitialAd(
                        zoneId,
                        activity
                    )
                    applovinInterstitialAd!!.setListener(object : MaxAdListener {
                        override fun onAdLoaded(maxAd: MaxAd) {
                            // languageHelper.isInterstitialOpen is true from load until display,
                            // hide, click or any failure sets it back to false.
                            languageHelper.isInterstitialOpen = true
                            activity.runOnUiThread {
                                isOverlayLoaded = true
                                // Shown on the UI thread right after loading; zoneId serves as the
                                // MAX unit id.
                                applovinInterstitialAd?.showAd()

                            }
                            // Interstitial ad is ready to be shown. MaxInterstitialAd.isReady() will now return 'true'
                            Log.d("AppLovin Overlay","Interstitial onAdLoaded:" + maxAd)

                        }

                        override fun onAdDisplayed(maxAd: MaxAd) {
                            languageHelper.isInterstitialOpen = false
                            Log.d("AppLovin Overlay","Interstitial onAdDisplayed: " + maxAd)

                        }

                        override fun onAdHidden(maxAd: MaxAd) {
                            languageHelper.isInterstitialOpen = false

                            Log.d("AppLovin Overlay","Interstitial onAdHidden: " + maxAd)

                        }

                        override fun onAdClicked(maxAd: MaxAd) {
                            languageHelper.isInterstitialOpen = false
                            Log.d("AppLovin Overlay","Interstitial onAdClicked: " + maxAd)

                        }

                        override fun onAdLoadFailed(p0: String, p1: MaxError) {
                            languageHelper.isInterstitialOpen = false
                            activity.runOnUiThread {
                                LocalBroadcastManager.getInstance(context.applicationContext)
                                    .sendBroadcast(Intent("PODCAST_PLAY_EVENT"))
                                isOverlayLoaded = false
                            }
                            Log.d("AppLovin Overlay","Interstitial onAdLoadFailed: " + p1.message)
                        }

                        override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
                            languageHelper.isInterstitialOpen = false
                            activity.runOnUiThread {
                                LocalBroadcastManager.getInstance(context)
                                    .sendBroadcast(Intent("PODCAST_PLAY_EVENT"))
                                isOverlayLoaded = false
                            }
                            Log.d("AppLovin Overlay","Interstitial onAdDisplayFailed: " + maxError.message + " ")
                        }
                    })


                    // Shares the container's isFirstLoad flag with the overlay path, so only one
                    // of the two paths sends the Amazon bid request for each container.
                    if(appSharedAdContainer.isFirstLoad){
                        appSharedAdContainer.isFirstLoad=false
                        val adLoader = DTBAdRequest()
                        adLoader.setSizes(DTBAdSize.DTBVideo(320, 480, appSharedAdContainer.getAmazonInterstitialSlotId()))
                        adLoader.loadAd(object : DTBAdCallback {

                            override fun onFailure(adError: AdError) {
                                applovinInterstitialAd?.setLocalExtraParameter("amazon_ad_error", adError)
                                applovinInterstitialAd?.loadAd()
                            }

                            override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                                applovinInterstitialAd?.setLocalExtraParameter("amazon_ad_response", dtbAdResponse)
                                applovinInterstitialAd?.loadAd()

                            }
                        })
                    }else{
                        applovinInterstitialAd?.loadAd()
                    }
                }
            }
            AdProviderName.IRONSOURCE.type ->{
                if(zoneId.isNotEmpty()){
                    IronSource.setLevelPlayInterstitialListener(object :
                            LevelPlayInterstitialListener {
                        override fun onAdReady(adInfo: AdInfo?) {
                            activity.runOnUiThread {
                                isOverlayLoaded = true
                                // Shows using zoneId. This listener replaces any listener set by
                                // the overlay path, and vice versa.
                                IronSource.showInterstitial(zoneId)
                            }

                        }

                        override fun onAdLoadFailed(ironSourceError: IronSourceError) {
                            activity.runOnUiThread {
                                isOverlayLoaded = false
                            }
                            Log.d("IronSource Overlay" ,
                                "Interstitial onAdLoadFailed: " + ironSourceError.errorMessage
                            )
                        }

                        override fun onAdOpened(adInfo: AdInfo?) {
                        }

                        override fun onAdShowSucceeded(adInfo: AdInfo?) {
                        }

                        override fun onAdShowFailed(ironSourceError: IronSourceError?, adInfo: AdInfo?) {
                            activity.runOnUiThread {
                                isOverlayLoaded = false
                            }
                            Log.d("IronSource Overlay" ,
                                "Interstitial onAdDisplayFailed: " + ironSourceError?.errorMessage + " "
                            )

                        }

                        override fun onAdClicked(adInfo: AdInfo?) {

                        }

                        override fun onAdClosed(adInfo: AdInfo?) {

                        }
                    })
                    // The load starts after the listener is in place; readiness triggers the show
                    // in onAdReady above.
                    IronSource.loadInterstitial()
                }
            }
        }
    }

    companion object {
        const val NEWS = "News"
        const val ASSET_ID = "asset_id"
    }

    /**
     * Returns the flag as set by the callbacks that have run so far, so it can be out of date
     * while a load is still in progress.
     */
    override fun getIsOverlayLoaded(): Boolean {
        return isOverlayLoaded
    }

    /**
     * Empty body: calling it on this class has no effect.
     */
    override fun performPushInterstitial(activity: Activity) {
    }

}
