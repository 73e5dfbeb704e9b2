/*
 * Sends analytics events with all given parameters plus the user's country. Page views and a fixed
 * set of favourite and push-open events get language data added. Page views are logged twice: once
 * as is and once under a name carrying the language code.
 */
package com.evtedor.dependency.analytics.firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.evtedor.framework.analytics.AnalyticsLogger
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseAnalyticsLogger @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val context: Context,
    private val localeHelper : LocaleHelper,
    private val languageHelper: LanguageHelper?
) : AnalyticsLogger {

    /**
     * A null map still produces an event, carrying only the country parameter.
     */
    override fun send(eventName: String, map: Map<String, String>?) {

        val data : Bundle = Bundle()
        map?.forEach {
            data.putString(it.key, it.value)
        }

        // Added after the caller's entries, so a caller-supplied "UserCountry" key is replaced.
        data.apply {
            putString("UserCountry", localeHelper.getRealCountry())
        }

        when(eventName) {
            "page_view" -> {
                // Logged before the language variant, which reuses the same bundle.
                firebaseAnalytics.logEvent(eventName, data)
                sendPageViewEventWithLanguage(data)
            }
            "fav_player",
            "fav_team",
            "fav_competition",
            "fav_match",
            "push_open" -> {
                // Only these events carry the "lang" parameter; page views instead carry the
                // language in the second event's name.
                data.putString("lang", languageHelper?.getSelectedLanguageCode())
                firebaseAnalytics.logEvent(eventName, data)
            }
            else -> {
                firebaseAnalytics.logEvent(eventName, data)
            }
        }

    }

    private fun sendPageViewEventWithLanguage(data: Bundle) {
        // With selected language "en", the second event is named "page_view_EN".
        val eventNameWithLanguage = "page_view_${languageHelper?.getSelectedLanguageCode()?.uppercase()}"
        firebaseAnalytics.logEvent(eventNameWithLanguage, data)
    }

}
