/*
 * Keeps banner views from three ad SDKs, native ad views and per-key flags in memory, all keyed by
 * caller-chosen strings, so one screen can reuse an ad that it or another screen already loaded.
 * Each cache keeps the first view saved under a key, and later saves only log. clearAds empties
 * only the AdMost cache and the call flags. Amazon slot ids depend on the injected variant flag,
 * and MPU slot choice also depends on unit ids saved earlier.
 */
package com.evtedor.livescores.ads.dfp

import admost.sdk.AdMostView
import android.view.View
import com.applovin.mediation.ads.MaxAdView
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.data.entities.shared.ApplovinUnitIds
import timber.log.Timber
import java.util.Hashtable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope makes every injected user share these same maps and flags.
 */
@Singleton
class AppSharedAdContainer @Inject constructor(): SharedAdContainer {

    /**
     * Field-injected after construction; the Amazon slot id methods read it, so calling them
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appVariants: AppVariants

    private var cachedAds = HashMap<String, AdMostView>()
    private var cachedAdsNativeView = HashMap<String,View>()
    private var cachedApplovinAds = HashMap<String, MaxAdView>()
    private var cachedIronSourceAds = HashMap<String, IronSourceBannerLayout>()
    /**
     * Set by saveCallAds; a key is either absent or true, since nothing here stores false.
     */
    private var cachedAdsCall = HashMap<String, Boolean?>()
    private var locationLatLong = Hashtable<String, Double?>()
    /**
     * Holds a default instance until saveApplovinUnitIds replaces it, and MPU slot lookups compare
     * against these defaults until then.
     */
    private var applovinUnitIds = ApplovinUnitIds()
    /**
     * Same pattern as cachedAdsCall, but clearAds leaves it alone, so it survives a clear.
     */
    private var firstLoadAds = HashMap<String, Boolean?>()
    var isFirstLoad = true

    companion object {
        // Med Amazon slot ids
        private const val MED_AMAZON_BANNER  = "AMAZON_SLOT_ID_PLACEHOLDER_1"
        private const val MED_AMAZON_MPU = "AMAZON_SLOT_ID_PLACEHOLDER_2"
        private const val MED_AMAZON_MPU2 = "AMAZON_SLOT_ID_PLACEHOLDER_3"
        private const val MED_AMAZON_INTERSTITIAL = "AMAZON_SLOT_ID_PLACEHOLDER_5"

        // Mackolik Amazon slot ids
        private const val MACKOLIK_AMAZON_BANNER  = "AMAZON_SLOT_ID_PLACEHOLDER_4"
        private const val MACKOLIK_AMAZON_MPU = "AMAZON_SLOT_ID_PLACEHOLDER_2"
        private const val MACKOLIK_AMAZON_MPU2 = "AMAZON_SLOT_ID_PLACEHOLDER_3"
        private const val MACKOLIK_AMAZON_INTERSTITIAL = "AMAZON_SLOT_ID_PLACEHOLDER_1"

        // Keys of the stored location
        private const val LOCATION_LAT = "location_lat"
        private const val LOCATION_LONG = "location_long"
    }
    override fun getAd(key: String): AdMostView? {
        Timber.d("get cache: $key")
        return cachedAds[key]
    }

    override fun getAdApplovin(key: String): MaxAdView? {
        Timber.d("get cache: Applovin $key")
        return cachedApplovinAds[key]
    }

    override fun getAdIronSource(key: String): IronSourceBannerLayout? {
        Timber.d("get cache: IronSource $key")
        return cachedIronSourceAds[key]
    }

    /**
     * First save wins: a second view for an existing key is dropped, not swapped in, and only
     * clearAds frees AdMost keys.
     */
    override fun saveAd(adView: AdMostView, key: String) {
        if(cachedAds[key] == null) {
            cachedAds[key] = adView
            Timber.d("saveAd: $key")
        }else{
            Timber.d("saveAd: zaten var  $key")
        }
    }

    /**
     * No method here removes Applovin entries, so a filled key keeps its view for the container's
     * life.
     */
    override fun saveAd(adView: MaxAdView, key: String) {
        if(cachedApplovinAds[key] == null) {
            cachedApplovinAds[key] = adView
            Timber.d("saveAd: $key")
        }else{
            Timber.d("saveAd: zaten var  $key")
        }
    }

    override fun saveAd(adView: IronSourceBannerLayout, key: String) {
        if(cachedIronSourceAds[key] == null) {
            cachedIronSourceAds[key] = adView
            Timber.d("saveAd: $key")
        }else{
            Timber.d("saveAd: zaten var  $key")
        }
    }

    override fun saveCallAds(key: String) {
        // After this call the key always maps to true; the check only skips the log when the key
        // is already true.
        if( cachedAdsCall[key] == null || !cachedAdsCall[key]!!) {
            Timber.d("save $key")
            cachedAdsCall[key] = true
        }
    }

    override fun getCallAds(key: String): Boolean {
        Timber.d("getCall ${cachedAdsCall[key] == true} - $key")
        return cachedAdsCall[key] == true
    }

    override fun saveFirstLoadAds(key: String){
        if(firstLoadAds[key] == null || !firstLoadAds[key]!!){
            Timber.d("save $key")
            firstLoadAds[key]=true
        }
    }

    override fun getFirstLoadAds(key: String): Boolean {
        return firstLoadAds[key] == true
    }

    /**
     * Stops auto-refresh on every cached Applovin view; nothing here restarts it.
     */
    override fun pauseAllAdApplovin(){
        cachedApplovinAds.forEach {(_,maxAdView) ->
            maxAdView.stopAutoRefresh()
        }
    }

    /**
     * Other caches and first-load flags remain, so afterwards getCallAds returns false while
     * getFirstLoadAds still returns true.
     */
    override fun clearAds() {
        cachedAds.clear()
        cachedAdsCall.clear()
    }

    override fun saveAdNativeView(view: View?, key: String) {
        // A null view is ignored like a duplicate, so it never occupies a key.
        if(cachedAdsNativeView[key] == null && view != null) {
            cachedAdsNativeView[key] = view
            Timber.d("saveAd: $key")
        }else{
            Timber.d("saveAd: zaten var  $key")
        }
    }

    override fun getAdNativeView(key: String): View? {
        Timber.d("get cache: $key")
        return cachedAdsNativeView[key]
    }

    override fun saveLocationLatLong(latitude: Double?, longitude: Double?) {
        locationLatLong[LOCATION_LAT] = latitude
        locationLatLong[LOCATION_LONG] = longitude

        Timber.d("getLocation:latitude: $latitude")
        Timber.d("getLocation:longitude: $longitude")
    }

    override fun getLocationLat(): Double? {
        return locationLatLong[LOCATION_LAT]
    }

    override fun getLocationLong(): Double? {
        return locationLatLong[LOCATION_LONG]
    }

    override fun getAmazonMpuAdSlotId(key: String): String {
        if (appVariants.isMed) {
            // Only a key equal to secondHomeMpuUnitId and different from homeMpuUnitId gets the
            // second slot. An unknown key or the home id gets the first slot, and if both saved
            // ids are equal, that key also gets the first slot.
            return if (key == applovinUnitIds.homeMpuUnitId || key != applovinUnitIds.secondHomeMpuUnitId) {
                MED_AMAZON_MPU
            } else {
                MED_AMAZON_MPU2
            }
        }
        else {
            return if (key == applovinUnitIds.homeMpuUnitId || key != applovinUnitIds.secondHomeMpuUnitId) {
                MACKOLIK_AMAZON_MPU
            } else {
                MACKOLIK_AMAZON_MPU2
            }
        }
    }

    override fun getAmazonBannerSlotId(): String {
        return if (appVariants.isMed) {
            MED_AMAZON_BANNER
        }
        else{
            MACKOLIK_AMAZON_BANNER
        }
    }

    /**
     * Not declared in SharedAdContainer, so it is reachable only through the concrete class.
     */
    fun getAmazonInterstitialSlotId(): String {
        return if (appVariants.isMed) {
            MED_AMAZON_INTERSTITIAL
        }else{
            MACKOLIK_AMAZON_INTERSTITIAL
        }

    }

    override fun saveApplovinUnitIds(ids: ApplovinUnitIds) {
        this.applovinUnitIds = ids
    }

    override fun getApplovinUnitIds(): ApplovinUnitIds{
        return applovinUnitIds
    }
}
