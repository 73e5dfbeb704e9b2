/*
 * Shows full-screen interstitial ads through whichever provider the data manager assigns to the
 * bottom MPU banner slot: AdMost with an AdMob fallback, AppLovin MAX with an Amazon video bid, or
 * IronSource LevelPlay. performInterstitial and performPushInterstitial check a frequency cap
 * before loading, using the stored last-display timestamp and a configured overlay frequency.
 * performInstantInterstitial loads and shows at once, with no cap and no timestamp update. Each
 * load builds an ad object with a listener that shows the ad as soon as it reports ready.
 * Listeners update the inherited isOverlayLoaded flag, and the ad objects live in fields inherited
 * from OverlayInterstitial, so each load replaces the one before.
 */
package com.evtedor.livescores.ads.overlay

import admost.sdk.AdMostInterstitial
import admost.sdk.base.AdMostConfiguration
import admost.sdk.listener.AdMostAdListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.amazon.device.ads.AdError
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.MRAIDPolicy
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.adjust.event.InterstitialSuccessAdjustEvent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.mobile.service.ads.AdmostConfigProvider
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.ads.admost.AdmostKeyProvider
import com.evtedor.livescores.ads.dfp.AdProviderName
import com.evtedor.livescores.ads.dfp.AppSharedAdContainer
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.io.AssetsTextFileException
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.sonuclar.R
import com.evtedor.livescores.utils.CurrentTimeProvider
import java.util.Hashtable
import javax.inject.Inject

/**
 * dataManager, currentTimeProvider, the analytics loggers and context are only passed to
 * OverlayInterstitial and are used here through its members. adjustSender is a public property and
 * reports interstitial success events.
 */
class SonuclarOverlayInterstitial @Inject constructor(
    dataManager: DataManager,
    private val configHelper: ConfigHelper,
    private val admostKeyProvider: AdmostKeyProvider,
    private val admostConfigProvider: AdmostConfigProvider<AdMostConfiguration>,
    private val exceptionLogger: ExceptionLogger,
    currentTimeProvider: CurrentTimeProvider,
    analyticsLogger: AnalyticsLogger,
    eventsAnalyticsLogger: EventsAnalyticsLogger,
    val adjustSender: AdjustSender,
    private val appSharedAdContainer: AppSharedAdContainer,
    private val appVariants: AppVariants,
    context: Context,
    private val languageHelper: LanguageHelper
) : OverlayInterstitial(
    dataManager,
    configHelper,
    exceptionLogger,
    currentTimeProvider,
    analyticsLogger, eventsAnalyticsLogger, appSharedAdContainer, appVariants, context,languageHelper
) {

    /**
     * Holds the instant interstitial so its own onReady callback can show it. It is replaced on
     * each AdMost call of performInstantInterstitial and is separate from the inherited
     * admostInterstitialAd used by the other paths.
     */
    private var adMostInstantInterstitial: AdMostInterstitial? = null

    /**
     * Has two roles, chosen by isOverlayLoaded: with nothing loaded and a provider assigned it may
     * start a new load, and with an ad loaded it shows it. Nothing happens while ads are blocked.
     * With nothing loaded and a null or empty provider, control reaches the empty else branch.
     */
    override fun performInterstitial(activity: Activity, isNews: Boolean) {
        if (!dataManager.isAdBlocked) {
            when {
                !isOverlayLoaded && !dataManager.assignedAdProvider?.assignedMpuBottomBanner.isNullOrEmpty() -> {
                    // Loading goes ahead only when shouldLoadNewOverlayInterstitial accepts the
                    // last display timestamp against AdmobOverlayFrequency; the exact comparison
                    // is made by that inherited method.
                    if (shouldLoadNewOverlayInterstitial(
                            dataManager.lastOverlayDisplayedTimestamp,
                            configHelper.config.AdmobOverlayFrequency
                        )
                    ) {
                        // Only the SDK set-up step differs per provider here; the load itself is
                        // started by the shared loadOverlayInterstitial call after this block.
                        try {
                            when (dataManager.assignedAdProvider?.assignedMpuBottomBanner) {
                                AdProviderName.ADMOST.type -> {

                                }
                                AdProviderName.APPLOVIN.type -> {
                                    initApplovin(activity)
                                }
                                AdProviderName.IRONSOURCE.type -> {
                                    initIronSource(admostKeyProvider.getIronSourceKey(),activity)
                                }
                            }
                        } catch (assetsTextFileException: AssetsTextFileException) {
                            exceptionLogger.logException(assetsTextFileException)
                        }
                        loadOverlayInterstitial(activity)
                        // The timestamp is written as soon as the load is requested, not when an
                        // ad is shown, so a load that later fails still counts toward the cap.
                        dataManager.lastOverlayDisplayedTimestamp = currentTimeProvider.currentTime
                    } else {
                        // Inside the cap window nothing is loaded; only the active cap is logged.
                        logInterstitialCapActive()
                    }
                }
                // Shows an ad that is already loaded. No frequency check is made on this path.
                isOverlayLoaded -> {
                    when (dataManager.assignedAdProvider?.assignedMpuBottomBanner) {
                        AdProviderName.ADMOST.type -> {
                            // For AdMost, a held AdMob ad takes priority. The AdMost ad is shown
                            // only when there is no AdMob ad and it reports isLoaded.
                            if (admobInterstitialAd != null) {
                                admobInterstitialAd!!.show(activity)
                            } else {
                                if (admostInterstitialAd != null && admostInterstitialAd!!.isLoaded) {
                                    admostInterstitialAd!!.show()
                                    // The presentation and Adjust success events are sent only for
                                    // the AdMost show, not for the AdMob one above.
                                    eventsAnalyticsLogger.interstitialPresented()
                                    adjustSender.sent(InterstitialSuccessAdjustEvent)
                                }
                            }
                        }
                        AdProviderName.APPLOVIN.type -> {
                            if (applovinInterstitialAd != null && applovinInterstitialAd!!.isReady) {
                                // isInterstitialOpen is raised before showAd, so it is already
                                // true when the ad appears; the MAX listeners set in the push path
                                // clear it again.
                                languageHelper.isInterstitialOpen=true
                                applovinInterstitialAd!!.showAd()
                                adjustSender.sent(InterstitialSuccessAdjustEvent)
                            }
                        }
                        AdProviderName.IRONSOURCE.type -> {
                            showIronSourceInterstitial()
                        }
                    }
                    // The news click event fires on every call that reaches the loaded branch with
                    // isNews set, whether or not any ad object was ready to show.
                    if (isNews) eventsAnalyticsLogger.newsPerformInterstitialClicked("News")
                }
                else -> {
                }
            }
        }
    }


    /**
     * This method does not check isAdBlocked itself. loadOverlayPushInterstitial checks it, after
     * the cap check and the timestamp update, so a blocked user still moves the timestamp forward.
     */
    public override fun performPushInterstitial(activity: Activity) {
        if (dataManager.assignedAdProvider?.assignedMpuBottomBanner.isNullOrEmpty()) {
            return
        }

        // For the Mackolik variant, a user for whom hasBeenLaunchedNewUser returns true gets
        // OverlayFrequencyNew. Every other user and every other variant gets
        // AdmobOverlayFrequency.
        val overlayFrequency = if (appVariants.isMackolik) {
            if (dataManager.hasBeenLaunchedNewUser()) configHelper.config.OverlayFrequencyNew else configHelper.config.AdmobOverlayFrequency
        } else {
            configHelper.config.AdmobOverlayFrequency
        }

        if (shouldLoadNewOverlayInterstitial(
                dataManager.lastOverlayDisplayedTimestamp, overlayFrequency)) {
             // Loading starts here and the timestamp is updated right after, before any ad result
             // arrives.
             loadOverlayPushInterstitial(activity)
             dataManager.lastOverlayDisplayedTimestamp = currentTimeProvider.currentTime
        } else {
             logInterstitialCapActive()
        }
    }

    /**
     * Loads and shows an ad at once, with no frequency cap and no timestamp change. A non-null
     * adUnitId overrides the configured unit, and assetId is only passed on in the AdMost branch.
     */
    override fun performInstantInterstitial(activity: Activity, assetId: String?, adUnitId: String?) {
        if (!dataManager.isAdBlocked) {
            when (dataManager.assignedAdProvider?.assignedMpuBottomBanner) {
                AdProviderName.ADMOST.type -> {
                    // The elvis operator replaces only null. An empty adUnitId is kept and then
                    // fails the isNullOrEmpty check below, so no ad is requested and the config
                    // unit is not used.
                    val adMostInstantInterstitialUnitId: String? = adUnitId
                        ?: configHelper.config.AdmostInstantInterstitialUnitId
                    if (!adMostInstantInterstitialUnitId.isNullOrEmpty()) {
                        adMostInstantInterstitial = AdMostInterstitial(
                            activity,
                            adMostInstantInterstitialUnitId,
                            object : AdMostAdListener {
                                override fun onReady(adUnit: String?, status: Int) {
                                    // The show is posted to the activity's UI thread and happens
                                    // as soon as the ad is ready, with no further call needed.
                                    activity.runOnUiThread {
                                        adMostInstantInterstitial?.show()
                                        eventsAnalyticsLogger.interstitialPresented()
                                    }
                                }

                                // Failures and the other events are ignored, so an instant ad that
                                // fails to load is simply never shown.
                                override fun onFail(adUnit: Int) {

                                }

                                override fun onStatusChanged(adUnit: Int) {

                                }

                                override fun onClicked(adUnit: String?) {

                                }

                                override fun onShown(adUnit: String?) {

                                }

                                override fun onComplete(adUnit: String?) {

                                }

                                override fun onDismiss(adUnit: String?) {

                                }
                            })

                        // Example: an assetId of "a1" sends the network data {asset_id=a1} with
                        // the request. A null assetId sends no network data at all.
                        assetId?.let {
                            val keywords = Hashtable<String, Any>()
                            keywords["asset_id"] = it
                            adMostInstantInterstitial!!
                                .setNetworkData(keywords)
                        }

                        // Starts the load; the onReady listener above then shows the ad.
                        adMostInstantInterstitial?.refreshAd(false)
                    }
                }
                AdProviderName.APPLOVIN.type -> {
                    try {
                        // The MAX SDK is set up before the ad object is created. initApplovin does
                        // nothing once the SDK reports it is initialized.
                        initApplovin(activity)
                    } catch (assetsTextFileException: AssetsTextFileException) {
                        exceptionLogger.logException(assetsTextFileException)
                    }
                    // The same null-only fallback as the AdMost branch, using the MAX instant unit
                    // from config.
                    val adUnitIdMax: String? = adUnitId
                        ?: configHelper.config.maxInstantInterstitialUnitId
                    if (!adUnitIdMax.isNullOrEmpty()) {
                        // Assigns the inherited applovinInterstitialAd, replacing any MAX ad
                        // loaded earlier by another path.
                        applovinInterstitialAd = MaxInterstitialAd(adUnitIdMax, activity)

                        applovinInterstitialAd?.setListener(object : MaxAdListener {
                            override fun onAdLoaded(maxAd: MaxAd) {
                                activity.runOnUiThread {
                                    // isOverlayLoaded is set true even though the ad is shown
                                    // right away, so a later performInterstitial call takes its
                                    // show branch.
                                    isOverlayLoaded = true
                                    applovinInterstitialAd?.showAd()
                                    adjustSender.sent(InterstitialSuccessAdjustEvent)
                                }
                            }
                            override fun onAdDisplayed(maxAd: MaxAd) {
                            }
                            override fun onAdHidden(maxAd: MaxAd) {
                            }
                            override fun onAdClicked(maxAd: MaxAd) {
                            }
                            // A failed load or display resets isOverlayLoaded on the UI thread,
                            // which sends the next performInterstitial call back to its load
                            // branch.
                            override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
                                activity.runOnUiThread { isOverlayLoaded = false }
                            }
                            override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
                                activity.runOnUiThread { isOverlayLoaded = false }
                            }
                        })

                        // isFirstLoad is shared through appSharedAdContainer and is cleared before
                        // the request, so only the first MAX interstitial load, whether from this
                        // path or the push path, waits for an Amazon bid. Every later load goes
                        // straight to MAX.
                        if (appSharedAdContainer.isFirstLoad) {
                            appSharedAdContainer.isFirstLoad=false
                            // Define a DTBAdRequest instance with the desired ad size.
                            // Here a 320x480 video ad is requested.
                            val adRequest = DTBAdRequest()
                            // The Amazon slot id comes from the shared ad container.
                            adRequest.setSizes(
                                DTBAdSize.DTBVideo(
                                    320,
                                    480,
                                    appSharedAdContainer.getAmazonInterstitialSlotId()
                                )
                            )

                            // MAX loading waits until the Amazon call returns. On success the
                            // response is attached under amazon_ad_response before loadAd runs.
                            adRequest.loadAd(object : DTBAdCallback {
                                override fun onSuccess(adResponse: DTBAdResponse) {
                                    applovinInterstitialAd?.setLocalExtraParameter("amazon_ad_response", adResponse);
                                    applovinInterstitialAd?.loadAd()
                                }

                                override fun onFailure(adError: AdError) {
                                    // Pass the Amazon error to the mediation adapter and still load from AppLovin.
                                    applovinInterstitialAd?.setLocalExtraParameter("amazon_ad_error", adError);
                                    applovinInterstitialAd?.loadAd()
                                }
                            })
                        }else{
                            // Later loads skip the Amazon request and load from MAX directly.
                            applovinInterstitialAd?.loadAd()
                        }
                    }
                }
                AdProviderName.IRONSOURCE.type -> {
                    try {
                        // This try catches an AssetsTextFileException thrown by getIronSourceKey,
                        // which is evaluated before initIronSource's own try is entered.
                        initIronSource(admostKeyProvider.getIronSourceKey(),activity)
                    } catch (assetsTextFileException: AssetsTextFileException) {
                        exceptionLogger.logException(assetsTextFileException)
                    }
                    val adUnitIdMax: String? = adUnitId
                        ?: configHelper.config.maxInstantInterstitialUnitId
                    if (!adUnitIdMax.isNullOrEmpty()) {
                        // IronSource keeps one interstitial listener, so this replaces any
                        // listener set earlier, including the push path's; loadInterstitial below
                        // reports through it.
                        IronSource.setLevelPlayInterstitialListener(object :
                            LevelPlayInterstitialListener {

                            override fun onAdReady(adInfo: AdInfo?) {
                                activity.runOnUiThread {
                                    // Set on the UI thread just before the show, so a later
                                    // performInterstitial call sees a loaded ad.
                                    isOverlayLoaded = true
                                    IronSource.showInterstitial(adUnitIdMax)
                                }
                            }

                            override fun onAdLoadFailed(ironSourceError: IronSourceError) {
                                activity.runOnUiThread { isOverlayLoaded = false }
                            }

                            override fun onAdOpened(adInfo: AdInfo?) {

                            }

                            override fun onAdShowSucceeded(adInfo: AdInfo?) {

                            }

                            // A failed show clears the loaded flag in the same way as a failed
                            // load.
                            override fun onAdShowFailed(ironSourceError: IronSourceError?, adInfo: AdInfo?) {
                                activity.runOnUiThread { isOverlayLoaded = false }
                            }

                            override fun onAdClicked(adInfo: AdInfo?) {
                            }

                            override fun onAdClosed(adInfo: AdInfo?) {
                            }
                        })
                        // loadInterstitial takes no unit argument; the unit string is used only as
                        // the gate above and as the placement passed to showInterstitial.
                        IronSource.loadInterstitial()

                    }
                }
            }
        }
    }

    /**
     * Called only from performPushInterstitial after the cap passes. Each provider branch builds
     * an ad whose ready callback shows it at once. The AdMost, MAX and IronSource callbacks also
     * send a local PODCAST_PAUSE_EVENT broadcast, while the AdMob fallback shows without it.
     */
    private fun loadOverlayPushInterstitial(activity: Activity) {
        // Both unit ids are read before the ad-block check. AdMost is preferred, and AdMob is used
        // only when the AdMost unit is null or empty; if both are, nothing is loaded.
        val admobPushUnitId: String? = configHelper.config.AdmobOverlayUnitId
        val admostPushUnitId: String? = configHelper.config.AdmostOverlayUnitId

        if (!dataManager.isAdBlocked) {
            when (dataManager.assignedAdProvider?.assignedMpuBottomBanner) {
                AdProviderName.ADMOST.type -> {
                    when {
                        !admostPushUnitId.isNullOrEmpty() -> {
                            admostInterstitialAd = AdMostInterstitial(
                                activity,
                                admostPushUnitId, object : AdMostAdListener {
                                    override fun onReady(adUnit: String?, status: Int) {
                                        activity.runOnUiThread {
                                            // The broadcast goes through LocalBroadcastManager, so
                                            // it stays inside the app, and it is sent before show
                                            // is called.
                                            LocalBroadcastManager.getInstance(context.applicationContext)
                                                .sendBroadcast(Intent("PODCAST_PAUSE_EVENT"))
                                            admostInterstitialAd?.show()
                                        }
                                    }

                                    override fun onFail(adUnit: Int) {

                                    }

                                    override fun onStatusChanged(adUnit: Int) {

                                    }

                                    override fun onClicked(adUnit: String?) {

                                    }

                                    override fun onShown(adUnit: String?) {

                                    }

                                    override fun onComplete(adUnit: String?) {

                                    }

                                    override fun onDismiss(adUnit: String?) {

                                    }
                                })

                            // Location keywords are added only for the Med variant and only when
                            // both coordinates are present; if either one is missing, no network
                            // data is sent.
                            if(appVariants.isMed) {
                                if (appSharedAdContainer.getLocationLat() != null && appSharedAdContainer.getLocationLong() != null) {
                                    val keywords = Hashtable<String, Any>()
                                    keywords["location_lat"] = appSharedAdContainer.getLocationLat()!!
                                    keywords["location_long"] = appSharedAdContainer.getLocationLong()!!
                                    admostInterstitialAd?.setNetworkData(keywords)
                                }
                            }

                            // Starts the AdMost load; the onReady listener above shows the ad and
                            // sends the broadcast.
                            admostInterstitialAd?.refreshAd(false)
                        }
                        !admobPushUnitId.isNullOrEmpty() -> {
                            // AdMob loads through the static InterstitialAd.load. The result is
                            // kept in the inherited admobInterstitialAd, which the AdMost branch
                            // of performInterstitial checks first.
                            InterstitialAd.load(
                                activity, admobPushUnitId!!,
                                AdRequest.Builder().build(),
                                object : InterstitialAdLoadCallback() {
                                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                        // The labelled this writes the outer class's field from
                                        // inside the callback object.
                                        this@SonuclarOverlayInterstitial.admobInterstitialAd =
                                            interstitialAd
                                        logInterstitialSuccess()

                                        // The ad is shown right after it is stored and the success
                                        // is logged.
                                        admobInterstitialAd?.show(activity)
                                    }

                                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                        // Cleared on failure, so performInterstitial cannot later
                                        // show an old AdMob ad from an earlier load.
                                        this@SonuclarOverlayInterstitial.admobInterstitialAd = null
                                        logInterstitialFailed()
                                    }
                                }
                            )
                            // The request is logged right after load is called, before its outcome
                            // is known.
                            logInterstitialRequestAnalytics()
                        }
                    }
                }
                AdProviderName.APPLOVIN.type -> {
                    // The MAX overlay unit comes from applovinUnitIds. A null group or an empty id
                    // skips this branch.
                    val adUnitIdMax: String? = configHelper.config?.applovinUnitIds?.overlayUnitId
                    if (!adUnitIdMax.isNullOrEmpty()) {
                        applovinInterstitialAd = MaxInterstitialAd(
                            configHelper.config.applovinUnitIds?.overlayUnitId ?: "", activity
                        )

                        applovinInterstitialAd?.setListener(object : MaxAdListener {
                            override fun onAdLoaded(maxAd: MaxAd) {


                                // Inside the UI-thread block, the loaded flag and
                                // isInterstitialOpen are set, showAd is called, and only then is
                                // the local PODCAST_PAUSE_EVENT broadcast sent.
                                activity.runOnUiThread {
                                    isOverlayLoaded = true
                                    languageHelper.isInterstitialOpen = true
                                    applovinInterstitialAd?.showAd()
                                    LocalBroadcastManager.getInstance(context.applicationContext)
                                        .sendBroadcast(Intent("PODCAST_PAUSE_EVENT"))
                                }
                            }

                            // isInterstitialOpen is cleared as soon as the ad is displayed, and
                            // again when it is hidden, clicked or fails.
                            override fun onAdDisplayed(maxAd: MaxAd) {
                                languageHelper.isInterstitialOpen = false
                            }

                            override fun onAdHidden(maxAd: MaxAd) {
                                languageHelper.isInterstitialOpen = false
                            }

                            override fun onAdClicked(maxAd: MaxAd) {
                                languageHelper.isInterstitialOpen = false
                            }

                            override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
                                // Only isOverlayLoaded is posted to the UI thread.
                                // isInterstitialOpen is cleared directly on the thread the
                                // callback runs on.
                                activity.runOnUiThread { isOverlayLoaded = false }
                                languageHelper.isInterstitialOpen = false
                            }

                            override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
                                activity.runOnUiThread { isOverlayLoaded = false }
                                languageHelper.isInterstitialOpen = false
                            }
                        })

                        // This uses the same shared first-load Amazon bid as the instant path, and
                        // isFirstLoad is cleared before the request.
                        if (appSharedAdContainer.isFirstLoad) {
                            appSharedAdContainer.isFirstLoad = false
                            val adRequest = DTBAdRequest()
                            adRequest.setSizes(
                                DTBAdSize.DTBVideo(
                                    320,
                                    480,
                                    appSharedAdContainer.getAmazonInterstitialSlotId()
                                )
                            )
                            // Whether the bid succeeds or fails, the outcome is attached under
                            // amazon_ad_response or amazon_ad_error, and the MAX load is then
                            // started.
                            adRequest.loadAd(object : DTBAdCallback {
                                override fun onSuccess(adResponse: DTBAdResponse) {
                                    applovinInterstitialAd?.setLocalExtraParameter(
                                        "amazon_ad_response",
                                        adResponse
                                    )
                                    applovinInterstitialAd?.loadAd()
                                }

                                override fun onFailure(adError: AdError) {
                                    applovinInterstitialAd?.setLocalExtraParameter(
                                        "amazon_ad_error",
                                        adError
                                    )
                                    applovinInterstitialAd?.loadAd()
                                }
                            })
                        } else {
                            applovinInterstitialAd?.loadAd()
                        }
                    }
                }
                AdProviderName.IRONSOURCE.type -> {
                    // The IronSource placement comes from ironSourceUnitIds.overlay. It gates the
                    // request and is read again as the placement to show.
                    val adUnitIdMax: String? = configHelper.config.ironSourceUnitIds?.overlay
                    if (!adUnitIdMax.isNullOrEmpty()) {
                        // This replaces any interstitial listener set earlier, including the one
                        // from the instant path.
                        IronSource.setLevelPlayInterstitialListener(object :
                            LevelPlayInterstitialListener {

                            override fun onAdReady(adInfo: AdInfo?) {
                                activity.runOnUiThread {
                                    isOverlayLoaded = true
                                    IronSource.showInterstitial(configHelper.config.ironSourceUnitIds?.overlay)
                                    // For IronSource the pause broadcast is sent after
                                    // showInterstitial, as in the MAX branch, while the AdMost
                                    // branch sends it before show.
                                    LocalBroadcastManager.getInstance(context.applicationContext)
                                        .sendBroadcast(Intent("PODCAST_PAUSE_EVENT"))
                                }
                            }

                            override fun onAdLoadFailed(adError: IronSourceError) {
                                activity.runOnUiThread { isOverlayLoaded = false }
                            }

                            override fun onAdOpened(adInfo: AdInfo?) {

                            }

                            override fun onAdShowSucceeded(adInfo: AdInfo?) {

                            }

                            override fun onAdShowFailed(ironSourceError: IronSourceError?, adInfo: AdInfo?) {
                                activity.runOnUiThread { isOverlayLoaded = false }
                            }

                            override fun onAdClicked(adInfo: AdInfo?) {
                            }

                            override fun onAdClosed(adInfo: AdInfo?) {
                            }
                        })
                        // Unlike the other paths, this IronSource branch does not call
                        // initIronSource before loading.
                        IronSource.loadInterstitial()
                    }
                }
            }
        }
    }

    /**
     * Does all its set-up once: when the AppLovin SDK instance already reports it is initialized,
     * neither the MAX settings nor the Amazon registration are repeated. The mediation provider
     * and mute setting are applied before initializeSdk is called.
     */
    private fun initApplovin(activity: Activity) {
        if(!AppLovinSdk.getInstance(activity.applicationContext).isInitialized) {
            AppLovinSdk.getInstance(activity.applicationContext).mediationProvider = "max"
            AppLovinSdk.getInstance(activity.applicationContext).settings.isMuted = true
            // The disable list is set inside the completion callback, so it takes effect only
            // after initialization finishes.
            AppLovinSdk.getInstance(activity.applicationContext)
                .initializeSdk { configuration: AppLovinSdkConfiguration? ->
                    // Exclude the instant interstitial unit and the sponsor zones from b2b ads.
                    var disable =
                        configHelper.config?.maxInstantInterstitialUnitId ?: ""
                    // Example: an instant unit "u1" and sponsor zones ["z1", "z2"] give
                    // "u1,z1,z2". With no instant unit and zones ["z1"], the result is ",z1",
                    // because every zone is added with a leading comma.
                    val maxSponsorZones = configHelper.config.maxSponsorZones
                    if (maxSponsorZones != null && maxSponsorZones.isNotEmpty()) {
                        for (sponsorZone in maxSponsorZones) {
                            disable = "$disable,$sponsorZone"
                        }
                    }
                    // This setting is made on the SDK instance obtained from the injected context,
                    // while the checks above use the activity's application context.
                    AppLovinSdk.getInstance(context).settings.setExtraParameter(
                        "disable_b2b_ad_unit_ids",
                        disable
                    )
                }

            // Amazon registration runs right after MAX initialization is started, without waiting
            // for its callback. It uses the app id from resources and declares MAX as the
            // mediating network, with MRAID versions 1.0 to 3.0 under a custom policy.
            AdRegistration.getInstance(
                context.getString(R.string.med_amazon_applovin_app_id),
                context
            )
            AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.MAX))
            AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
            AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
        }
    }

    /**
     * Sets up IronSource for the interstitial unit only, with an empty init listener. It is called
     * before each load and instant request in the IronSource branches that use it, and any
     * asset-read failure inside the call is logged rather than thrown.
     */
    private fun initIronSource(key:String?,activity: Activity){
        try {
            IronSource.init(activity, key, { },
                IronSource.AD_UNIT.INTERSTITIAL)
        } catch (assetsTextFileException: AssetsTextFileException) {
            exceptionLogger.logException(assetsTextFileException)
        }

    }
}
