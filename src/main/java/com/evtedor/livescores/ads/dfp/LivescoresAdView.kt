/*
 * Hosts one banner or MPU ad inside a FrameLayout. The slot type comes from the `type` XML
 * attribute, and the network comes from the provider assignment that DataManager holds at
 * construction. Callers must call setAdUnitId(unitId) before setProvider, because setProvider
 * builds the AdMost, AppLovin or IronSource view with mpuAdUnitId. They must call
 * setAdViewListener after setProvider, because the listener attaches to that view. They then call
 * initRequest or requestAd to start loading. When an ad loads, the listener sizes the network
 * view, makes it this view's only child and, for SHARED_MPU, stores it in SharedAdContainer.
 * SharedAdContainer is keyed by mpuAdUnitId and holds cached views plus first-load and call flags
 * that every instance using the same unit id shares.
 */
package com.evtedor.livescores.ads.dfp

import dagger.hilt.android.AndroidEntryPoint
import admost.sdk.AdMostView
import admost.sdk.base.AdMost

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.ads.admost.AdmostKeyProvider
import com.evtedor.livescores.io.AssetsTextFileException
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdCustomNetworkData
import com.evtedor.livescores.presentation.views.activities.ApplicationManager
import com.evtedor.livescores.utils.AdsProvider
import com.safedk.android.internal.special.SpecialsBridge

import javax.inject.Inject

import timber.log.Timber

/**
 * Custom view group that loads banner and MPU ads from the assigned ad provider
 * (AdMob, AdMost, AppLovin or IronSource).
 *
 * @see [com.google.android.gms.ads.AdView]
 */

@SuppressLint("ViewConstructor")
@AndroidEntryPoint(FrameLayout::class)
class LivescoresAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : Hilt_LivescoresAdView(context, attrs, defStyleAttr), AdView {

    /**
     * requestAdmobAd marks the ad as requested only when this is non-null.
     */
    private var adMobRequestBuilder: AdMobRequestBuilder? = null

    /**
     * initRequest and requestAd check this first, so whenever it is non-null the AdMob paths win
     * over AdMost and AppLovin.
     */
    private var admobAdView: com.google.android.gms.ads.AdView? = null

    /**
     * Built by initApplovinView with mpuAdUnitId. initRequest loads it after an Amazon bid, and
     * requestAd loads it directly. On load it becomes this view's only child.
     */
    private var applovinAdView:MaxAdView? = null

    /**
     * Created by initIronSourceView. Its LevelPlay listener adds it as a child on load and caches
     * it when the slot is SHARED_MPU.
     */
    private var ironSourceView: IronSourceBannerLayout? = null

    var admostAdView: AdMostView? = null

    @Inject
    lateinit var advertisingIdHelper: AdvertisingIdHelper

    /**
     * Set to true once a request path has started (for AppLovin, inside the async Amazon callback)
     * or a cached shared MPU was restored. The setter is private, and nothing here sets it back to
     * false.
     */
    var isInitiated = false
        private set

    private var bettingPartnerId: Int = 0
    /**
     * Starts as an empty instance, but setCustomNetworkData can make it null. The request paths
     * read it through ?., so null skips AdMost network data and leaves AppLovin keywords with ""
     * or 0 values.
     */
    private var customNetworkData: AdCustomNetworkData? = AdCustomNetworkData()
    /**
     * Reported by isAdRequested. Set when a load is issued or when setProvider restores a cached
     * shared MPU.
     */
    private var adRequested = false
    /**
     * Set once in init from the XML attribute. It decides the ad format, the layout size and
     * whether the loaded view is cached.
     */
    private var adViewType: AdViewType = AdViewType.BANNER

    private var contentUrl = ""
    private var favoriteCompetitionIds: List<String> = emptyList()
    private var favoriteTeamIds: List<String> = emptyList()

    @Inject
    lateinit var applicationManager: ApplicationManager

    @Inject
    lateinit var admostKeyProvider: AdmostKeyProvider

    @Inject
    lateinit var appVariants: AppVariants

    @Inject
    lateinit var sharedAdContainer: SharedAdContainer

    @Inject
    lateinit var dataManager: DataManager
    /**
     * These three defaults hold only when DataManager has no assignment. A non-empty allAdProvider
     * overrides the per-slot values in both setAdUnitId and setAdListener.
     */
    private var assignedMpuBottomProvider = AdProviderName.APPLOVIN.type
    private var assignedDetailTopBannerProvider = AdProviderName.APPLOVIN.type
    private var allAdProvider = AdProviderName.APPLOVIN.type
    /**
     * Serves as the network unit id or AdMost zone id, and as the SharedAdContainer key for cached
     * views and flags. It is used for every view type, not just MPU.
     */
    var mpuAdUnitId = "MPU"

    init {
        // A missing attribute falls back to BANNER ("1"). The TypedArray is recycled before
        // initAdType runs because only the string is still needed.
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.LivescoresAdView)
        val adTypeId = styledAttrs.getString(R.styleable.LivescoresAdView_type) ?: BANNER
        styledAttrs.recycle()
        initAdType(adTypeId)
        // This reads dataManager inside init, which works because the Hilt-generated base
        // constructor injects fields before this block runs. A null assignment or null field keeps
        // the APPLOVIN default.
        assignedMpuBottomProvider =
            dataManager.assignedAdProvider?.assignedMpuBottomBanner ?: assignedMpuBottomProvider
        assignedDetailTopBannerProvider =
            dataManager.assignedAdProvider?.detailTopBanner ?: assignedDetailTopBannerProvider
        // An empty `all` value survives here, which makes setAdUnitId and setAdListener fall back
        // to the per-slot providers.
        allAdProvider = dataManager.assignedAdProvider?.all ?: allAdProvider
    }

    /**
     * This only stores the id. The provider view is built later by the private setAdUnitId inside
     * setProvider, so this call must come first.
     */
    override fun setAdUnitId(unitId: String) {
        this.mpuAdUnitId = unitId
        Timber.v("setAdUnitId private: $unitId")
    }

    /**
     * Does nothing when a shared MPU is already cached or the unit id is empty. Otherwise `all`
     * wins. If the top and bottom providers match, that provider is used. If not, BANNER gets the
     * detail-top provider and the other three types get the MPU-bottom provider. Example: all
     * empty, top "admost", bottom "applovin", BANNER: the AdMost view is created.
     */
    private fun setAdUnitId() {
        if (!isCacheAvailable() && mpuAdUnitId.isNotEmpty()) {
            if (allAdProvider.isNotEmpty()) {
                setSelectedProviderUnitId(allAdProvider)
            } else {
                if (assignedDetailTopBannerProvider == assignedMpuBottomProvider) {
                    setSelectedProviderUnitId(assignedMpuBottomProvider)
                } else {
                    when (adViewType) {
                        AdViewType.BOTTOM_BANNER -> {
                            setSelectedProviderUnitId(assignedMpuBottomProvider)
                        }
                        AdViewType.BANNER -> {
                            setSelectedProviderUnitId(assignedDetailTopBannerProvider)
                        }
                        AdViewType.MPU, AdViewType.SHARED_MPU -> {
                            setSelectedProviderUnitId(assignedMpuBottomProvider)
                        }
                    }
                }
            }
        }
    }

    /**
     * An unrecognised provider name creates no view. All views then stay null, and initRequest and
     * requestAd only log an error.
     */
    private fun setSelectedProviderUnitId(providerName: String) {
        if (providerName == AdProviderName.ADMOST.type) {
            initAdmostView(mpuAdUnitId)
            // In the AdMost branch, the AdMob view also receives the unit id, but only if it
            // already exists.
            admobAdView?.let {
                it.setAdUnitId(mpuAdUnitId)
                Timber.v("setAdUnitId: $mpuAdUnitId")
            }
        } else if (providerName == AdProviderName.APPLOVIN.type) {
            initApplovinView(mpuAdUnitId)
        } else if (providerName == AdProviderName.IRONSOURCE.type) {
            initIronSourceView()
        }
    }

    /**
     * For a cached shared MPU, the stored view is moved into this one and marked as initiated and
     * requested. The setAdUnitId call at the end then returns early because the cache check is
     * still true.
     */
    override fun setProvider(provider: AdsProvider) {
        if (isCacheAvailable()) {
            isInitiated = true
            adRequested = true
            reloadSharedMpu()
        } else {
            // ADMOB only sets the AdMob size, which is a no-op while admobAdView is null. Every
            // other provider is handled by setAdUnitId below.
            when (provider) {
                AdsProvider.ADMOB -> {
                    Timber.v(provider.name)
                    setupAdmobAdSize()
                }
                else -> {
                }
            }.let {}
        }
        setAdUnitId()
    }

    /**
     * Does nothing when a shared MPU is cached. Only the first non-null view, in the order AdMob,
     * AdMost, AppLovin, is prepared.
     */
    override fun initRequest() {
        if (!isCacheAvailable()) {
            when {
                admobAdView != null -> initAdMobRequest()
                admostAdView != null -> initAdmostRequest()
                applovinAdView != null -> initApplovinRequest()
                else -> {
                    Timber.e("AdView not initialized.")
                }
            }.let {}
        }
    }

    /**
     * onAdLoaded = true forces a request even when a cached shared MPU exists. Otherwise the cache
     * suppresses it.
     */
    override fun requestAd(onAdLoaded: Boolean) {
        if (onAdLoaded || !isCacheAvailable()) {
            when {
                admobAdView != null -> requestAdmobAd()
                admostAdView != null -> requestAdmostAd()
                applovinAdView != null -> requestApplovinAd()
                else -> {
                    Timber.e("AdView not initialized.")
                }
            }.let {}
        }
    }

    /**
     * Pushes data to the AdMost view immediately. setCustomNetworkData, by contrast, only stores
     * data for the next request.
     */
    override fun setAdNetworkData(customNetworkData: AdCustomNetworkData?) {
        customNetworkData?.let { admostAdView?.setNetworkData(it.build()) }
    }

    /**
     * Wraps the caller's AdViewListener in AdViewAdListener. Every network's callbacks are
     * therefore reported through the AdMob AdListener and LoadAdError types.
     */
    override fun setAdViewListener(adsListener: AdViewListener) {
        setAdListener(AdViewAdListener(adsListener))
    }

    override fun forceRefresh() {
        admostAdView?.forceRefresh()
    }

    /**
     * Resumes AdMob and restarts AppLovin auto-refresh whenever the view re-enters a window, such
     * as a recycled row.
     */
    override fun onAttachedToWindow() {
        admobAdView?.resume()
        applovinAdView?.startAutoRefresh()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        admobAdView?.pause()
        // The extra parameter is set before stopAutoRefresh so that pausing takes effect right
        // away instead of after the current refresh cycle.
        applovinAdView?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        applovinAdView?.stopAutoRefresh()
        super.onDetachedFromWindow()
    }

    /**
     * Must run after the provider view exists, because every branch attaches to a view through ?.
     * and registers nothing when that view is null.
     */
    fun setAdListener(adsListener: AdListener) {
        if (allAdProvider.isNotEmpty()) {
            selectedAdListener(allAdProvider, adsListener)
        } else {
            selectedAdListener(assignedMpuBottomProvider, adsListener)
        }
    }

    private fun selectedAdListener(
        providerName: String,
        adsListener: AdListener
    ) {
        if (providerName == AdProviderName.ADMOST.type) {
            admostAdListener(adsListener)
        } else if (providerName == AdProviderName.APPLOVIN.type) {
            applovinAdListener(adsListener)
        } else if (providerName == AdProviderName.IRONSOURCE.type) {
            ironSourceAdListener(adsListener)
        }
    }

    /**
     * Maps MAX callbacks onto the AdMob-style listener. Only load success and load failure are
     * acted on.
     */
    private fun applovinAdListener(adsListener: AdListener) {
        applovinAdView?.let {
            it.setListener(object : MaxAdViewAdListener {
                override fun onAdExpanded(ad: MaxAd) {
                }

                override fun onAdCollapsed(ad: MaxAd) {
                }

                override fun onAdLoaded(ad: MaxAd) {
                    // Auto-refresh can call this again while the MaxAdView is already a child.
                    // Clearing first keeps the addView below from hitting a view that still has a
                    // parent.
                    removeAllViews()
                    when (adViewType) {
                        AdViewType.BOTTOM_BANNER, AdViewType.BANNER -> {
                            // Banner height comes from the adaptive size for the activity, is
                            // converted from dp to px, and is paired with full width.
                            val adaptiveAdSize = MaxAdFormat.BANNER.getAdaptiveSize(getActivity())
                            //Retrieve ad view's height in dp
                            val heightDp: Int = adaptiveAdSize.height
                            val heightPx: Int = AppLovinSdkUtils.dpToPx(context, heightDp)

                            applovinAdView?.setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx))

                            applovinAdView?.setExtraParameter("adaptive_banner", "true")

                            //Fixed adaptive banner width in dp
                            val widthDp = 400

                            // The local extra fixes the width that the adaptive banner is computed
                            // for at 400 dp.
                            applovinAdView?.setLocalExtraParameter("adaptive_banner_width", widthDp)

                            val actualBannerSize = applovinAdView?.adFormat?.getAdaptiveSize(widthDp, context)
                            val actualBannerHeightDp = actualBannerSize?.height
                        }

                        AdViewType.SHARED_MPU,AdViewType.MPU -> {
                            // Despite the names, getDimensionPixelSize returns pixels, so the MPU
                            // layout params are in px.
                            val widthDp = resources.getDimensionPixelSize(R.dimen.mpu_width)
                            val heightDp = resources.getDimensionPixelSize(R.dimen.mpu_height)
                            applovinAdView?.layoutParams = FrameLayout.LayoutParams(widthDp, heightDp)
                        }
                    }
                    addView(applovinAdView)
                    adsListener.onAdLoaded()
                    // Caching happens after the view is attached. Other SHARED_MPU instances with
                    // the same unit id later take this same view in reloadSharedMpu.
                    cacheApplovinView(applovinAdView)

                    Timber.v("applovinAdListener onAdLoadedUnitId: $mpuAdUnitId ")
                }

                override fun onAdHidden(ad: MaxAd) {
                }

                override fun onAdClicked(ad: MaxAd) {
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    val message = error.message
                    Timber.v("onFail:$message ")
                    // The MAX error code is passed through, with a fixed message and the domain
                    // "livescores".
                    adsListener.onAdFailedToLoad(
                        LoadAdError(
                            error.code,
                            "LivescoresAdView: Applovin add load faild.",
                            "livescores",
                            null,
                            null
                        )
                    )
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                }

                override fun onAdDisplayed(ad: MaxAd) {
                }
            })
        }
    }

    private fun admostAdListener(adsListener: AdListener) {
        // The AdMob view (if any) and the AdMost view both report to the same listener.
        // AdMostAdListener also receives this view.
        admobAdView?.adListener = adsListener
        admostAdView?.setListener(AdMostAdListener(adsListener, this))
    }

    private fun ironSourceAdListener(adsListener: AdListener) {
        ironSourceView?.let {
            it.levelPlayBannerListener = object : LevelPlayBannerListener {
                override fun onAdLoaded(adInfo: AdInfo) {
                    // Children are cleared only when the banner already has a parent, so a repeat
                    // load does not leave stale content in front of it.
                    if (this@LivescoresAdView.ironSourceView?.parent != null) {
                        removeAllViews()
                    }
                    when (adViewType) {
                        AdViewType.BOTTOM_BANNER, AdViewType.BANNER -> {
                            val sizeBanner = ISBannerSize.BANNER.apply {
                                isAdaptive = true
                            }
                            val heightDp: Int = sizeBanner.height.let {
                                resources.getDimensionPixelSize(
                                    it
                                )
                            }
                            // Banner slots take the full width at the computed height.
                            this@LivescoresAdView.ironSourceView?.layoutParams =
                                FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    heightDp
                                )

                            Timber.v("ironsourceAdListener onAdLoadedUnitId: $mpuAdUnitId BANNER")
                        }

                        AdViewType.SHARED_MPU,AdViewType.MPU -> {
                            val widthDp = ISBannerSize.RECTANGLE.width.let {
                                resources.getDimensionPixelSize(
                                    it
                                )
                            }
                            val heightDp = ISBannerSize.RECTANGLE.height.let {
                                resources.getDimensionPixelSize(
                                    it
                                )
                            }
                            this@LivescoresAdView.ironSourceView?.layoutParams =
                                FrameLayout.LayoutParams(widthDp, heightDp)

                            Timber.v("ironsourceAdListener onAdLoadedUnitId: $mpuAdUnitId MPU")
                        }
                    }
                    // As in the AppLovin path, caching happens after attaching, and only
                    // SHARED_MPU slots store the view.
                    addView(this@LivescoresAdView.ironSourceView)
                    Timber.v("ironsourceAdListener addView: $mpuAdUnitId ")
                    adsListener.onAdLoaded()
                    cacheIronSourceView(this@LivescoresAdView.ironSourceView)
                }

                override fun onAdLoadFailed(error: IronSourceError) {
                    Timber.v("onFail:${error.errorCode}  ${error.errorMessage}  $mpuAdUnitId")
                    // The IronSource error code is passed through, and the message includes the
                    // unit id.
                    adsListener.onAdFailedToLoad(
                        LoadAdError(
                            error.errorCode,
                            "AD_PROVIDER_SET: Ironsource add load faild. $mpuAdUnitId ",
                            "livescores",
                            null,
                            null
                        )
                    )
                }

                override fun onAdClicked(adInfo: AdInfo) {
                }

                override fun onAdLeftApplication(adInfo: AdInfo) {
                }

                override fun onAdScreenDismissed(adInfo: AdInfo) {
                }

                override fun onAdScreenPresented(adInfo: AdInfo) {
                }
            }
        }
    }

    /**
     * Hosts call this from their lifecycle. Beyond the per-view calls, it also resumes the
     * IronSource SDK with the unwrapped activity and the AdMost SDK when the context itself is an
     * Activity.
     */
    fun onResume() {
        admobAdView?.resume()
        admostAdView?.resume()
        applovinAdView?.startAutoRefresh()
        IronSource.onResume(getActivity())
        (context as? Activity)?.let { AdMost.getInstance().onResume(it) }
    }

    /**
     * The pause counterpart of onResume. AppLovin is paused with the immediate-pause extra, as in
     * onDetachedFromWindow.
     */
    fun onPause() {
        admobAdView?.pause()
        admostAdView?.pause()
        applovinAdView?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        applovinAdView?.stopAutoRefresh()
        (context as? Activity)?.let { AdMost.getInstance().onPause(it) }
    }

    /**
     * Destroys each network view that exists. The AppLovin view goes through
     * SpecialsBridge.maxAdViewDestroy rather than a direct call.
     */
    override fun onDestroy() {
        admobAdView?.destroy()
        admostAdView?.destroy()
        applovinAdView?.let { SpecialsBridge.maxAdViewDestroy(it) }
        (context as? Activity)?.let { AdMost.getInstance().onDestroy(it) }
    }

    /**
     * Maps the XML string constants from the companion. Any unknown value becomes BANNER.
     */
    private fun initAdType(@AdType typeId: String) {
        Timber.v("initAdType: $typeId")
        adViewType = when (typeId) {
            BANNER -> AdViewType.BANNER
            MPU -> AdViewType.MPU
            SHARED_MPU -> AdViewType.SHARED_MPU
            BOTTOM_BANNER -> AdViewType.BOTTOM_BANNER
            else -> AdViewType.BANNER
        }
    }

    private fun initAdmobView() {
        admobAdView = com.google.android.gms.ads.AdView(context)
        removeAllViews()
        addView(admobAdView)
    }

    /**
     * Banner types pass 50 and MPU types pass 250 as the AdMostView type argument. The zone id is
     * read from mpuAdUnitId, the same value the caller passes as unitId.
     */
    private fun initAdmostView(unitId: String) {
        val type = when (adViewType) {
            AdViewType.BANNER, AdViewType.BOTTOM_BANNER -> 50
            AdViewType.MPU, AdViewType.SHARED_MPU -> 250
        }

        val zoneId = mpuAdUnitId

        Timber.v("initAdmostView: $unitId")
        Timber.v("type: $type")

        // getActivity may return null when no Activity wraps the context.
        admostAdView = AdMostView(getActivity(), zoneId, type, null, null)
    }

    /**
     * Banner slots get the BANNER format and MPU slots get MREC. The activity's base context is
     * used, which is null when no activity is found.
     */
    private fun initApplovinView(unitId: String) {
        applovinAdView = when (adViewType) {
            AdViewType.BANNER, AdViewType.BOTTOM_BANNER -> {
                MaxAdView(unitId, MaxAdFormat.BANNER, getActivity()?.baseContext)
            }

            AdViewType.MPU, AdViewType.SHARED_MPU -> {
                MaxAdView(unitId, MaxAdFormat.MREC, getActivity()?.baseContext)
            }
        }
    }

    /**
     * IronSource banners use the BANNER size and MPU slots use RECTANGLE, both created against the
     * unwrapped activity.
     */
    private fun initIronSourceView() {
        ironSourceView = when (adViewType) {
            AdViewType.BANNER, AdViewType.BOTTOM_BANNER -> {
                IronSource.createBanner(getActivity(), ISBannerSize.BANNER)
            }

            AdViewType.MPU, AdViewType.SHARED_MPU -> {
                IronSource.createBanner(getActivity(), ISBannerSize.RECTANGLE)
            }
        }
    }

    /**
     * Picks BANNER or MEDIUM_RECTANGLE by slot type. It is a no-op while admobAdView is null.
     */
    private fun setupAdmobAdSize() {
        when (adViewType) {
            AdViewType.BANNER, AdViewType.BOTTOM_BANNER -> {
                admobAdView?.setAdSize(AdSize.BANNER)
            }
            AdViewType.MPU -> {
                admobAdView?.setAdSize(AdSize.MEDIUM_RECTANGLE)
            }
            AdViewType.SHARED_MPU  -> {
                admobAdView?.setAdSize(AdSize.MEDIUM_RECTANGLE)
            }
        }
    }

    /**
     * The first AppLovin load goes through an Amazon bid, so the MAX request can carry the Amazon
     * result.
     */
    private fun initApplovinRequest() {
        requestAmazon()
    }

    private fun requestAmazon() {
        when (adViewType) {
            AdViewType.BANNER,AdViewType.BOTTOM_BANNER -> {
                bannerAmazonListener()
            }
            AdViewType.MPU, AdViewType.SHARED_MPU -> {
                mpuAmazonlistener()
            }
        }
    }

    /**
     * The first load for a unit id sets the shared first-load flag, requests a 320x50 Amazon bid,
     * and then loads MAX with either the response or the error as a local extra. Later loads with
     * the same unit id skip Amazon. The flag is saved before the async call, so other instances
     * created meanwhile also skip the bid.
     */
    private fun bannerAmazonListener() {
        if (!sharedAdContainer.getFirstLoadAds(mpuAdUnitId)) {
            saveFirtLoadAds()
            val slotId = sharedAdContainer.getAmazonBannerSlotId()
            val size = DTBAdSize(
                320,
                50,
                slotId
            )
            val adLoader = DTBAdRequest()
            adLoader.setSizes(size)
            adLoader.loadAd(object : DTBAdCallback {
                override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                    // Callback triggered when Amazon returns an ad
                    //set the custom data for AppLovin
                    applovinAdView?.setLocalExtraParameter("amazon_ad_response", dtbAdResponse)
                    applovinAdView?.loadAd()
                    isInitiated = true
                }

                override fun onFailure(adError: AdError) {
                    // Callback triggered when Amazon returns an ad failure
                    applovinAdView?.setLocalExtraParameter("amazon_ad_error", adError)
                    applovinAdView?.loadAd()
                    isInitiated = true
                }
            })
        } else {
            applovinAdView?.loadAd()
            isInitiated = true
        }
    }

    /**
     * Same flow as bannerAmazonListener, but with a 300x250 size and an Amazon slot looked up per
     * unit id.
     */
    private fun mpuAmazonlistener() {
        if (!sharedAdContainer.getFirstLoadAds(mpuAdUnitId)) {
            saveFirtLoadAds()
            val slotId = sharedAdContainer.getAmazonMpuAdSlotId(mpuAdUnitId)
            val size = DTBAdSize(
                300,
                250,
                slotId
            )
            val adLoader = DTBAdRequest()
            adLoader.setSizes(size)
            adLoader.loadAd(object : DTBAdCallback {
                override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                    // Callback triggered when Amazon returns an ad
                    //set the custom data for AppLovin
                    applovinAdView?.setLocalExtraParameter("amazon_ad_response", dtbAdResponse)
                    applovinAdView?.loadAd()
                    isInitiated = true
                }

                override fun onFailure(adError: AdError) {
                    // Callback triggered when Amazon returns an ad failure
                    applovinAdView?.setLocalExtraParameter("amazon_ad_error", adError)
                    applovinAdView?.loadAd()
                    isInitiated = true
                }
            })
        } else {
            applovinAdView?.loadAd()
            isInitiated = true
        }
    }

    /**
     * BANNER, BOTTOM_BANNER and MPU load every time. Network data is attached only when sportType
     * is non-empty or hasBettingApp is set. SHARED_MPU loads only while its call flag is unset,
     * then records the flag; later requests invoke onRefreshMpu instead.
     */
    private fun requestAdmostAd() {
        if (adViewType == AdViewType.BANNER || adViewType == AdViewType.BOTTOM_BANNER || adViewType == AdViewType.MPU) {
            try {
                if (assignedMpuBottomProvider == AdProviderName.ADMOST.type) {
                }
            } catch (e: AssetsTextFileException) {
                Timber.e(e)
            }

            customNetworkData?.let {
                if (!it.sportType.isNullOrEmpty() || it.hasBettingApp != null) {
                    admostAdView?.setNetworkData(it.build())
                }
            }
            admostAdView?.load()
            adRequested = true
        } else {
            if (!isCacheCallAds()) {
                customNetworkData?.let {
                    if (!it.sportType.isNullOrEmpty() || it.hasBettingApp != null) {
                        admostAdView?.setNetworkData(it.build())
                    }
                }
                admostAdView?.load()
                cacheCallAdmost()
                adRequested = true
            } else {
                onRefreshMpu.invoke()
            }
        }
    }

    /**
     * Non-shared slots set AppLovin targeting keywords and load on every call. SHARED_MPU loads
     * only while the call flag for its unit id is unset; otherwise it asks the host to refresh
     * through onRefreshMpu.
     */
    private fun requestApplovinAd() {
        if (adViewType == AdViewType.BANNER || adViewType == AdViewType.BOTTOM_BANNER || adViewType == AdViewType.MPU) {
            if (assignedMpuBottomProvider == AdProviderName.APPLOVIN.type) {
                initApplovin(getActivity())
            }

            when(adViewType){
                AdViewType.BANNER->{
                    // Keywords are set on the SDK instance, not the view, so the most recent
                    // request applies to all AppLovin views. Example: pageName "home" with null
                    // sportType gives "pageName:home" and "sportType:".
                    if (appVariants.isMackolik){
                        AppLovinSdk.getInstance(context).targetingData.keywords = listOf(
                            "pageName" +":" + (customNetworkData?.pageName ?: ""),
                            "sportType" +":" + (customNetworkData?.sportType ?: ""),
                            "matchStatus" +":" + (customNetworkData?.matchStatus ?: ""),
                            "uuid" + ":" + (customNetworkData?.uuid ?: "")
                            )
                    }else{
                        // Other variants add two betting-app keys, which default to 0 when the
                        // data is null.
                        AppLovinSdk.getInstance(context).targetingData.keywords = listOf(
                            "pageName" +":" + (customNetworkData?.pageName ?: ""),
                            "sportType" +":" + (customNetworkData?.sportType ?: ""),
                            "matchStatus" +":" + (customNetworkData?.matchStatus ?: ""),
                            "uuid" + ":" + (customNetworkData?.uuid ?: "") ,
                            "hasBettingAppEnligne" +":" + (customNetworkData?.hasBettingAppEnligne ?: 0),
                            "hasBettingAppParinos" +":" + (customNetworkData?.hasBettingAppParinos ?: 0)
                            )
                    }
                }
                AdViewType.MPU,AdViewType.SHARED_MPU  -> {
                    // MPU slots set keywords only under the isMed variant. Otherwise the keywords
                    // from the last banner request remain on the SDK.
                    if (appVariants.isMed){
                        AppLovinSdk.getInstance(context).targetingData.keywords = listOf(
                            "hasBettingAppEnligne" +":" + (customNetworkData?.hasBettingAppEnligne ?: 0),
                            "hasBettingAppParinos" +":" + (customNetworkData?.hasBettingAppParinos ?: 0)
                        )
                    }
                }
                else -> {
                }
            }

            // Precaching is disabled on every load request.
            applovinAdView?.setExtraParameter("disable_precache", "true")
            applovinAdView?.loadAd()
            Timber.v("requestApplovinAd unitID: $mpuAdUnitId")
            adRequested = true
        } else {
            if (!isCacheCallAds()) {
                try {
                    initApplovin(getActivity())
                } catch (e: AssetsTextFileException) {
                    Timber.e(e)
                }

                applovinAdView?.setExtraParameter("disable_precache", "true")
                applovinAdView?.loadAd()
                Timber.v("requestApplovinAd unitID: $mpuAdUnitId")
                adRequested = true
            } else {
                Timber.v("call refresh: $mpuAdUnitId")
                onRefreshMpu.invoke()
            }
        }
    }

    /**
     * Only reflects the AdMost view. It is false when no AdMost view exists.
     */
    fun isLoaded(): Boolean {
        return admostAdView?.isAdLoaded ?: false
    }

    /**
     * Initialises the AppLovin SDK once, with mediation provider "max" and sound muted. It is a
     * no-op for a null activity or an already initialised SDK.
     */
    private fun initApplovin(activity: Activity?) {
        activity?.let {
            if (!AppLovinSdk.getInstance(activity.applicationContext).isInitialized) {
                AppLovinSdk.getInstance(activity.applicationContext)
                    .setMediationProvider("max")
                AppLovinSdk.getInstance(context).settings.isMuted = true
                AppLovinSdk.getInstance(activity.applicationContext)
                    .initializeSdk {
                    }
            }
        }
    }

    /**
     * Walks the ContextWrapper chain. A ContextThemeWrapper around an Activity yields that
     * Activity, while an application context yields null.
     */
    private fun getActivity(): Activity? {
        var context = context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    /**
     * Only SHARED_MPU slots can hit the cache. The lookup follows the MPU-bottom provider, not
     * allAdProvider, so an unknown provider or any other slot type returns false.
     */
    private fun isCacheAvailable(): Boolean {
        if (adViewType == AdViewType.SHARED_MPU) {
            if (assignedMpuBottomProvider == AdProviderName.ADMOST.type) {
                return sharedAdContainer.getAd(mpuAdUnitId) != null
            } else if (assignedMpuBottomProvider == AdProviderName.APPLOVIN.type) {
                return sharedAdContainer.getAdApplovin(mpuAdUnitId) != null
            } else if (assignedMpuBottomProvider == AdProviderName.IRONSOURCE.type) {
                return sharedAdContainer.getAdIronSource(mpuAdUnitId) != null
            }
            return false
        }
        return false
    }

    /**
     * Non-null views are stored only for SHARED_MPU slots, keyed by mpuAdUnitId. Views from other
     * slot types are ignored.
     */
    fun cacheAdView(ad: AdMostView?) {
        if (ad != null && adViewType == AdViewType.SHARED_MPU) {
            sharedAdContainer.saveAd(ad, mpuAdUnitId)
        }
    }

    private fun cacheApplovinView(ad: MaxAdView?) {
        if (ad != null && adViewType == AdViewType.SHARED_MPU) {
            sharedAdContainer.saveAd(ad, mpuAdUnitId)
        }
    }

    private fun cacheIronSourceView(ad: IronSourceBannerLayout?) {
        if (ad != null && adViewType == AdViewType.SHARED_MPU) {
            sharedAdContainer.saveAd(ad, mpuAdUnitId)
        }
    }

    /**
     * Sets the shared flag that isCacheCallAds reads.
     */
    private fun cacheCallAdmost() {
        sharedAdContainer.saveCallAds(mpuAdUnitId)
    }

    /**
     * Sets the flag that makes later AppLovin requests with the same unit id skip the Amazon bid.
     */
    private fun saveFirtLoadAds() {
        sharedAdContainer.saveFirstLoadAds(mpuAdUnitId)
    }

    private fun isCacheCallAds(): Boolean {
        return sharedAdContainer.getCallAds(mpuAdUnitId)
    }

    /**
     * A no-op by default. Hosts set it to handle repeat SHARED_MPU requests that are redirected
     * here instead of loading.
     */
    var onRefreshMpu: () -> Unit = {
    }

    /**
     * Moves the single cached view into this instance. Because an Android view can have only one
     * parent, it is first removed from its previous container. AdMost views are resumed and
     * AppLovin views restart auto-refresh before being added.
     */
    fun reloadSharedMpu() {
        if (isCacheAvailable()) {
            if (assignedMpuBottomProvider == AdProviderName.ADMOST.type) {
                val mpuAd = sharedAdContainer.getAd(mpuAdUnitId)
                Timber.v("reloadSharedMpu: getAd : $mpuAdUnitId")
                if (mpuAd != null && mpuAd.view != null) {
                    if (mpuAd.view.parent != null) {
                        (mpuAd.view.parent as ViewGroup).removeView(mpuAd.view)
                    }
                    removeAllViews()
                    mpuAd.resume()
                    addView(mpuAd.view)
                }
            } else if (assignedMpuBottomProvider == AdProviderName.APPLOVIN.type) {
                val mpuAd = sharedAdContainer.getAdApplovin(mpuAdUnitId)
                Timber.v("reloadSharedMpu: getAd APPLOVIN : $mpuAdUnitId")
                if (mpuAd != null) {
                    if (mpuAd.parent != null) {
                        (mpuAd.parent as ViewGroup).removeView(mpuAd)
                    }
                    removeAllViews()
                    mpuAd.startAutoRefresh()
                    addView(mpuAd)
                }
            } else if (assignedMpuBottomProvider == AdProviderName.IRONSOURCE.type) {
                val mpuAd = sharedAdContainer.getAdIronSource(mpuAdUnitId)
                Timber.v("reloadSharedMpu: getAd Ironsource : $mpuAdUnitId")
                if (mpuAd != null) {
                    if (mpuAd.parent != null) {
                        (mpuAd.parent as ViewGroup).removeView(mpuAd)
                    }
                    removeAllViews()
                    addView(mpuAd)
                }
            }
        }
    }

    /**
     * Identical to reloadSharedMpu except in the IronSource branch, which calls
     * onWindowFocusChanged(true) on the banner before adding it.
     */
    fun reloadSharedMpu3() {
        if (isCacheAvailable()) {
            if (assignedMpuBottomProvider == AdProviderName.ADMOST.type) {
                val mpuAd = sharedAdContainer.getAd(mpuAdUnitId)
                Timber.v("reloadSharedMpu: getAd : $mpuAdUnitId")
                if (mpuAd != null && mpuAd.view != null) {
                    if (mpuAd.view.parent != null) {
                        (mpuAd.view.parent as ViewGroup).removeView(mpuAd.view)
                    }
                    removeAllViews()
                    mpuAd.resume()
                    addView(mpuAd.view)
                }
            } else if (assignedMpuBottomProvider == AdProviderName.APPLOVIN.type) {
                val mpuAd = sharedAdContainer.getAdApplovin(mpuAdUnitId)
                Timber.v("reloadSharedMpu: getAd APPLOVIN: $mpuAdUnitId")
                if (mpuAd != null) {
                    if (mpuAd.parent != null) {
                        (mpuAd.parent as ViewGroup).removeView(mpuAd)
                    }
                    removeAllViews()
                    mpuAd.startAutoRefresh()
                    addView(mpuAd)
                }
            } else if (assignedMpuBottomProvider == AdProviderName.IRONSOURCE.type) {
                val mpuAd = sharedAdContainer.getAdIronSource(mpuAdUnitId)
                Timber.v("reloadSharedMpu: getAd Ironsource : $mpuAdUnitId")
                if (mpuAd != null) {
                    if (mpuAd.parent != null) {
                        (mpuAd.parent as ViewGroup).removeView(mpuAd)
                    }
                    removeAllViews()
                    mpuAd.onWindowFocusChanged(true)
                    addView(mpuAd)
                }
            }
        }
    }

    /**
     * Only marks the view as initiated. No AdMob request is built here.
     */
    private fun initAdMobRequest() {
        isInitiated = true
    }

    /**
     * Only marks the view as initiated. The AdMost load happens later in requestAdmostAd.
     */
    private fun initAdmostRequest() {
        isInitiated = true
    }

    /**
     * Issues no AdMob load itself. It only flags the request when a builder exists.
     */
    private fun requestAdmobAd() {
        if (adMobRequestBuilder != null) {
            adRequested = true
        }
    }


    override fun isAdRequested(): Boolean {
        return adRequested
    }

    override fun setBettingPartnerId(bettingPartnerId: Int) {
        this.bettingPartnerId = bettingPartnerId
    }

    override fun setContentUrl(contentUrl: String) {
        this.contentUrl = contentUrl
    }

    override fun setCustomNetworkData(customNetworkData: AdCustomNetworkData?) {
        this.customNetworkData = customNetworkData
    }

    override fun setFavoriteCompetitionIds(favoriteCompetitionIds: List<String>) {
        this.favoriteCompetitionIds = favoriteCompetitionIds
    }

    override fun setFavoriteTeamIds(favoriteTeamIds: List<String>) {
        this.favoriteTeamIds = favoriteTeamIds
    }

    /**
     * The string values of the `type` XML attribute, mapped to AdViewType by initAdType.
     */
    companion object {
        const val BANNER = "1"
        const val MPU = "2"
        const val SHARED_MPU = "3"
        const val BOTTOM_BANNER = "4"
    }
}
