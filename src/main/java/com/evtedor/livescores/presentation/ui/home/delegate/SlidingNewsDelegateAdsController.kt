/*
 * Decides whether the news slider should carry an ad, limited by the interval in the config's
 * newsSliderAd and skipped entirely when ads are blocked. Each successful check stores the current
 * time in SharedPreferences, so shouldEmbedAds returns ad data at most once per interval and null
 * otherwise.
 */
package com.evtedor.livescores.presentation.ui.home.delegate

import android.content.SharedPreferences

import com.evtedor.livescores.domain.capabilities.config.NewsSliderAd
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.abs

@Singleton
class SlidingNewsDelegateAdsController @Inject constructor(
        private val configHelper: ConfigHelper,
        private val sharedPreferences: SharedPreferences,
        private val dataManager: DataManager
) {

    private fun getNewsSliderAds(): NewsSliderAd {
        return configHelper.config.newsSliderAd
    }

    private fun getLastEmbeddedAdsTimeStamp(): Long {
        return sharedPreferences.getLong(NEWS_SLIDER_AD_KEY, -1)
    }

    fun shouldEmbedAds(): SlidingNewAdsData? {
        if(dataManager.isAdBlocked)
            return null

        // A missing timestamp reads as -1, so the first check passes for any realistic interval.
        // abs keeps a stored time that is ahead of the clock from going negative. For example,
        // with interval 60000 and a time stored 30000 ms ago, 30000 is not above 60000, so the
        // result is null.
        val deltaTime = abs(System.currentTimeMillis() - getLastEmbeddedAdsTimeStamp())
        if (hasAds() && deltaTime > getNewsSliderAds().interval) {
            sharedPreferences.edit().putLong(NEWS_SLIDER_AD_KEY, System.currentTimeMillis()).apply()
            return adsData()
        }
        return null
    }

    private fun hasAds(): Boolean {
        return getNewsSliderAds().enable == true && getNewsSliderAds().image != null
                && getNewsSliderAds().admostUrl != null && getNewsSliderAds().interval > 0
    }

    private fun adsData(): SlidingNewAdsData {
        return SlidingNewAdsData(getNewsSliderAds().image!!,
            getNewsSliderAds().admostUrl!!,
            getNewsSliderAds().isOnedio == true
        )
    }

    companion object {
        private const val NEWS_SLIDER_AD_KEY = "newsSliderInterval"
    }
}
