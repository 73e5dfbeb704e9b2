/*
 * Starts the Didomi consent SDK and, once it is ready, turns the user's vendor choices into on/off
 * flags for three ad networks and into Firebase Analytics consent settings. setupConsentManager
 * must run first; its ready callback calls loadVendor and stores whether consent is required.
 * loadVendor can run again through a consent-change listener, so later choices reach the same
 * places.
 */
package com.evtedor.livescores.consent.didomi

import android.app.Application
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.activaweb.matchendirect.R
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.evtedor.livescores.consent.AppConsentManager
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.locale.LocaleHelper
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.exceptions.DidomiNotReadyException
import java.util.EnumMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DidomiConsentManager @Inject constructor(private val dataManager: DataManager, private val localeHelper: LocaleHelper) : AppConsentManager {

    /**
     * Set once the consent-change listener is registered and never cleared, so at most one
     * listener is added per instance.
     */
    private var consentListenerAdded = false

    override fun setupConsentManager(application: Application, realCountry: String) {
        // An initialization failure is only logged. The ready callback below is still registered.
        try {
            val parameters = DidomiInitializeParameters(
                apiKey = application.getString(R.string.didomi_api_key),
                disableDidomiRemoteConfig = false,
                languageCode = localeHelper.getLanguage(),
                androidTvEnabled = false
            )
            Didomi.getInstance().setLogLevel(Log.VERBOSE)
            Didomi.getInstance().initialize(application, parameters)
        } catch (exception: Exception) {
            Log.e("App", "Error while initializing the Didomi SDK", exception)
        }

        Didomi.getInstance().onReady {
            loadVendor()
            dataManager.setIsConsentRequired(Didomi.getInstance().isConsentRequired)
        }
    }

    override fun setupUI(activity: AppCompatActivity) {
        Didomi.getInstance().setupUI(activity);
    }

    override fun showPreferences(activity: AppCompatActivity) {
        Didomi.getInstance().showPreferences(activity)
    }

    private fun loadVendor() {
        // A DidomiNotReadyException thrown anywhere inside ends the pass, leaving both the network
        // flags and the Firebase consent as they were.
        try {
            // Two vendor lists are used. The globally enabled list decides the Firebase settings,
            // and the consent-enabled list decides the ad networks.
            val consentStatus = Didomi.getInstance().getUserStatus()
            val vendorsConsentEnabled = consentStatus.getVendors().getConsent().getEnabled()
            val vendorsConsentGlobal = consentStatus.getVendors().getGlobal().getEnabled()

            // Each vendor ID must appear as an exact element of the list; if it is absent, the
            // result is DENIED.
            val analyticsGranted = if (vendorsConsentGlobal.contains("c:googleana-4TXnJigR")) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
            val adStorage = if (vendorsConsentGlobal.contains("google")) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED

            // A network is active unless consent is required and its ID is missing from the
            // enabled list. For example, when consent is not required all three flags are true
            // whatever the lists hold. When consent is required and only "facebook" is enabled,
            // only facebookActive is true.
            val admostActive = !(Didomi.getInstance().isConsentRequired && vendorsConsentEnabled.contains("c:admost").not())

            val facebookActive = !(Didomi.getInstance().isConsentRequired && vendorsConsentEnabled.contains("facebook").not())

            val appLovinActive = !(Didomi.getInstance().isConsentRequired && vendorsConsentEnabled.contains("c:applovin-DdCYjcx2").not())

            // Re-evaluate the vendors once the user changes a missing consent
            if (!consentListenerAdded && (!admostActive || !facebookActive || !appLovinActive)) {
                consentListenerAdded = true
                // The first pass that finds a network off adds a single listener, and that
                // listener runs loadVendor again.
                Didomi.getInstance().addEventListener(object : EventListener() {
                    override fun consentChanged(event: ConsentChangedEvent) {
                        loadVendor()
                    }
                })
            }
            // Each pass, including passes run from the listener, sends all three network flags
            // together.
            localeHelper.setCustomVendorsConsent(
                HashMap<String, Boolean>().also {
                    it["ADMOST"] = admostActive
                    it["FACEBOOK"] = facebookActive
                    it["APPLOVIN"] = appLovinActive
                }
            )
            val consentSettings = EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>(FirebaseAnalytics.ConsentType::class.java).also {
                it[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] = analyticsGranted
                it[FirebaseAnalytics.ConsentType.AD_STORAGE] = adStorage
                // The single ad-storage result also sets ad user data and ad personalization, so
                // all three ad consent types share one status.
                it[FirebaseAnalytics.ConsentType.AD_USER_DATA] = adStorage
                it[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION] = adStorage
            }

            Firebase.analytics.setConsent(consentSettings)
        } catch (exception: DidomiNotReadyException) {
        }
    }

    companion object
}
