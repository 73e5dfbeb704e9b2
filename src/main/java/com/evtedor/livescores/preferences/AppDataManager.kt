/*
 * Every PreferencesHelper call is delegated to the injected AppPreferencesHelper. Only the two
 * ad-state checks and the two news setters are written out here, and the setters map to the
 * helper's differently named methods.
 */
package com.evtedor.livescores.preferences

import org.joda.time.DateTime
import javax.inject.Inject
import javax.inject.Singleton

/** DataManager over the app's SharedPreferences store. */
@Singleton
class AppDataManager @Inject constructor(
    private val preferences: AppPreferencesHelper
) : DataManager, PreferencesHelper by preferences {

    override fun isAdBlocked(): Boolean =
        preferences.adBlockedPurchase || isWithinADay(preferences.adsBlockedDate)

    override fun isTestAdsEnabled(): Boolean = isWithinADay(preferences.adsTestingDate)

    override fun setNewsCloseAnimationDone(isNewsCloseAnimationDone: Boolean) =
        preferences.setIsNewsCloseAnimationDone(isNewsCloseAnimationDone)

    override fun setNewsCloseClicked(isNewsCloseClicked: Boolean) =
        preferences.setIsNewsCloseClicked(isNewsCloseClicked)

    /** The dates are DateTime strings; an unreadable one counts as not set. */
    private fun isWithinADay(date: String?): Boolean {
        if (date.isNullOrEmpty()) return false
        val saved = runCatching { DateTime.parse(date) }.getOrNull() ?: return false
        // The date must be in the past and less than a day old. Saved at 10:00, it stays true
        // until 10:00 the next day; a future date gives false.
        return !saved.isAfterNow && saved.plusDays(1).isAfterNow
    }
}
