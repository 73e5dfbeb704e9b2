/*
 * Declares the shared ad cache contract: store and fetch views from three ad SDKs and native views
 * by string key, keep per-key call and first-load flags, remember a location pair and AppLovin
 * unit ids, and resolve Amazon slot ids.
 */
package com.evtedor.livescores.ads.dfp

import admost.sdk.AdMostView
import android.view.View
import com.applovin.mediation.ads.MaxAdView
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.evtedor.livescores.data.entities.shared.ApplovinUnitIds

interface SharedAdContainer {
    fun getAd(key: String): AdMostView?
    fun getAdApplovin(key:String): MaxAdView?
    fun getAdIronSource(key:String): IronSourceBannerLayout?
    fun saveAd(adView: AdMostView, key: String)
    /**
     * The saveAd overloads are chosen at compile time by the static type of the view passed in.
     */
    fun saveAd(adView: MaxAdView, key: String)
    fun saveAd(adView: IronSourceBannerLayout, key: String)
    fun saveCallAds(key: String)
    fun getCallAds(key: String): Boolean
    fun saveFirstLoadAds(key: String)
    fun getFirstLoadAds(key: String): Boolean
    fun pauseAllAdApplovin()
    fun clearAds()
    fun saveAdNativeView(view: View?, key: String)
    fun getAdNativeView(key: String): View?
    fun saveLocationLatLong(latitude:Double?, longitude : Double?)
    fun getLocationLat():Double?
    fun getLocationLong():Double?
    fun getAmazonMpuAdSlotId(key: String): String
    fun getAmazonBannerSlotId(): String
    fun saveApplovinUnitIds(ids: ApplovinUnitIds)
    fun getApplovinUnitIds(): ApplovinUnitIds
}
