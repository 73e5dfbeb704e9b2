/*
 * Routes an incoming link intent to the screen it names, then closes itself. Each intent, whether
 * from creation or a later delivery, goes through parseIntent. That method sets the layout
 * direction from the selected language. It then handles either an app-scheme link (start the
 * handler's intent, then pick an interstitial by notification type) or a link to one of two web
 * hosts (only start the handler's intent). isMultiSponsor records the ad provider in isApplovin,
 * which getZoneId reads, so isMultiSponsor must run first.
 */
package com.evtedor.livescores.deeplinking

import com.evtedor.livescores.presentation.views.activities.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.evtedor.android.model.Scheme
import com.evtedor.components.content.Provider
import com.evtedor.livescores.ads.dfp.AdProviderName
import com.evtedor.livescores.ads.overlay.OverlayInterstitialProvider
import com.evtedor.livescores.deeplinking.handler.DeeplinkingHandlerFactory
import com.evtedor.livescores.deeplinking.handler.getNotificationType
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper

import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class DeepLinkingActivity : Hilt_DeepLinkingActivity() {
    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var configHelper: ConfigHelper

    @Inject
    internal lateinit var overlayInterstitialProvider: OverlayInterstitialProvider

    @Inject
    internal lateinit var deeplinkingHandlerFactory: DeeplinkingHandlerFactory

    @Inject
    internal lateinit var schemeProvider: Provider<Scheme>

    /**
     * Written only by isMultiSponsor. It defaults to true, so getZoneId searches maxSponsorZones
     * unless an ADMOST or IRONSOURCE provider has been seen.
     */
    var isApplovin = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        parseIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reruns the routing for an intent delivered to an existing instance.
        parseIntent(intent)
    }

    private fun parseIntent(intent: Intent) {
        // Only the code "ar" gives right-to-left; every other code resets to left-to-right, on
        // each intent.
        if (languageHelper.getSelectedLanguageCode() == "ar") {
            this.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            this.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        if (isLivescoresDeepLinking(intent)) {
            languageHelper.setDeviceLanguageAndRealCountry(
                localeHelper.get().realCountry,
                localeHelper.get().deviceLanguage
            )
            // isLivescoresDeepLinking already required non-null data, so the Uri.EMPTY fallback is
            // not reached here.
            val deeplinkingHandler = deeplinkingHandlerFactory.createHandler(intent.data ?: Uri.EMPTY)
            // The target screen starts before any interstitial, and the interstitial is given the
            // handler's id.
            startActivity(deeplinkingHandler.getStartingIntent(this))
            // Any exception while picking or showing the interstitial is caught and ignored, so
            // finish still runs.
            try {
                intent.data?.let {
                    if (it.getNotificationType() == "sponsored") {
                        overlayInterstitialProvider.performInstantInterstitial(
                            this,
                            deeplinkingHandler.id,
                            null
                        )
                    } else if (isMultiSponsor(it.getNotificationType())) {
                        // isMultiSponsor has just set isApplovin, which getZoneId uses to choose
                        // between sponsorZones and maxSponsorZones.
                        overlayInterstitialProvider.performInstantInterstitial(
                            this,
                            deeplinkingHandler.id,
                            getZoneId(it.getNotificationType())
                        )
                    } else {
                        // Example: type "goal" on a URI without "video_uuid" gets a push
                        // interstitial; news_video links and URIs containing video_uuid get none.
                        if (it.getNotificationType() != "news_video" && !intent.data.toString()
                                .contains("video_uuid")
                        ) {
                            overlayInterstitialProvider.performPushInterstitial(this)
                        }
                    }
                }
            } catch (ex: Exception) {
            }
        } else if (isMkShAppDeeplink(intent)) {
            // isMkShAppDeeplink required a non-null host, which implies non-null data, so the
            // handler receives the real URI.
            val deepLinkIntent = deeplinkingHandlerFactory.createHandler(intent.data ?: Uri.EMPTY).getStartingIntent(this)
            startActivity(deepLinkIntent)
        }
        // Runs on every path, including intents that match neither branch.
        finish()
    }

    private fun isMultiSponsor(sponsorZoneName: String): Boolean {
        // With no assigned provider or an empty banner name, returns false and leaves isApplovin
        // unchanged.
        if (dataManager.get().getAssignedAdProvider() != null && !dataManager.get().getAssignedAdProvider().assignedMpuBottomBanner.isNullOrEmpty()) {
            return when (dataManager.get().getAssignedAdProvider().assignedMpuBottomBanner) {
                AdProviderName.ADMOST.type -> {
                    isApplovin = false
                    configHelper.getConfig()?.sponsorZones?.any { it.getSponsorDeeplinkName() == sponsorZoneName } ?: false
                }
                AdProviderName.APPLOVIN.type -> {
                    isApplovin = true
                    configHelper.getConfig()?.maxSponsorZones?.any { it.getSponsorDeeplinkName() == sponsorZoneName } ?: false
                }
                // Never a match, but switches getZoneId to sponsorZones.
                AdProviderName.IRONSOURCE.type -> {
                    isApplovin = false
                    false
                }
                else -> false
            }
        }
        return false
    }

    private fun getZoneId(sponsorZoneName: String): String =
        if (!isApplovin) {
            // Reached only after isMultiSponsor matched in this same list, so get(0) returns the
            // first matching zone; a null config or list yields "".
            configHelper.getConfig()?.sponsorZones?.let { sponsorZones ->
                sponsorZones.filter { it.getSponsorDeeplinkName() == sponsorZoneName }
                    .get(0)?.getZoneId()
            } ?: ""
        } else {
            configHelper.getConfig()?.maxSponsorZones?.let { maxSponsorZones ->
                maxSponsorZones.filter { it.getSponsorDeeplinkName() == sponsorZoneName }
                    .get(0)?.getZoneId()
            } ?: ""
        }

    private fun isLivescoresDeepLinking(intent: Intent): Boolean {
        return intent.data != null
                && intent.scheme != null
                && intent.scheme?.startsWith(schemeProvider.get().url) == true
    }

    private fun isMkShAppDeeplink(intent: Intent): Boolean =
        intent.data?.host.let { host ->
            host != null && !host.isBlank() && (host == "www.sports-one.example" || host == "www.sports-two.example")
        }

}
