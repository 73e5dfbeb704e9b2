/*
 * Opens a legal, advertising, betting or rating-survey page in a WebView, chosen by the mode extra
 * of the launching intent. onCreate first fills the URL fields for the app variant, then reads the
 * mode and rate extras, sets up the WebView and dispatches on the mode. Document modes go through
 * openLink, betting loads a URL passed in the intent, and rating builds a survey link from remote
 * config. A missing intent, a missing mode or an unknown mode finishes the activity at once. The
 * WebView is assigned before the dispatch because every loading path writes to it.
 */
package com.evtedor.livescores.presentation.views.activities

import dagger.hilt.android.AndroidEntryPoint
import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.activaweb.matchendirect.R
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.preferences.language.LanguageHelper
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class SettingsWebviewActivity : Hilt_SettingsWebviewActivity() {
    private var mode: String? = null
    /**
     * Holds the rating that handleRating puts into the survey link; it is 0 when the intent has no
     * rate extra.
     */
    private var rateValue: Int = 0

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var appVariants: AppVariants

    @Inject
    lateinit var languageHelper: LanguageHelper

    private lateinit var webView: WebView
    /**
     * These per-variant document URLs stay empty when none of the Sahadan, Mackolik or Med flags
     * is set.
     */
    private var licenseUrl = ""
    private var illuminationTextUrl = ""
    private var explicitConsentTextUrl = ""
    private var membershipAgreementUrl = ""
    private var storageAndDisposalPolicyUrl = ""
    private var privacyUrl = ""
    private var termUrl = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_webview)

        // The flags are checked in this order, so if more than one is set, the first one that
        // matches decides the URLs.
        if (appVariants.isSahadan) {
            licenseUrl = SAHADAN_LICENSE_URL
            illuminationTextUrl = SAHADAN_ILLUMINATION_TEXT_URL
            explicitConsentTextUrl = SAHADAN_EXPLICIT_CONSENT_TEXT_URL
            membershipAgreementUrl = SAHADAN_MEMBERSHIP_AGREEMENT_URL
            storageAndDisposalPolicyUrl = SAHADAN_STORAGE_AND_DISPOSAL_POLICY_URL
            privacyUrl = SAHADAN_PRIVACY_URL
            termUrl = SAHADAN_TERM_URL
        } else if (appVariants.isMackolik) {
            // Mackolik URLs embed the selected language code directly, so the code en gives a
            // static-licenses-en.html page.
            licenseUrl = "https://www.site-one.example/static-licenses-${languageHelper.selectedLanguageCode}.html"
            illuminationTextUrl = ILLUMINATION_TEXT_URL
            explicitConsentTextUrl =
                "https://www.site-one.example/static-acik-riza-beyani-${languageHelper.selectedLanguageCode}.html"
            membershipAgreementUrl =
                "https://www.site-one.example/static-uyelik-sozlesmesi-${languageHelper.selectedLanguageCode}.html"
            storageAndDisposalPolicyUrl =
                "https://www.site-one.example/static-saklama-imha-politikasi-${languageHelper.selectedLanguageCode}.html"
            privacyUrl =
                "https://www.site-one.example/static-gizlilik-politikasi-${languageHelper.selectedLanguageCode}.html"
            termUrl =
                "https://www.site-one.example/static-kullanim-kosullari-${languageHelper.selectedLanguageCode}.html"
            // This overwrites the companion-level ADVERTISING_COLLABORATIONS_URL. The
            // language-specific value then stays for later instances in the same process,
            // including instances that take another variant branch.
            ADVERTISING_COLLABORATIONS_URL =
                "https://www.site-one.example/static-reklam-is-birligi-${languageHelper.selectedLanguageCode}.html"
        } else if (appVariants.isMed) {
            // Med uses its own privacy and terms pages and the shared constants for the other
            // documents.
            licenseUrl = LICENSE_URL
            privacyUrl = MED_PRIVACY_URL
            termUrl = MED_TERM_URL
            explicitConsentTextUrl = EXPLICIT_CONSENT_TEXT_URL
            illuminationTextUrl = ILLUMINATION_TEXT_URL
            membershipAgreementUrl = MEMBERSHIP_AGREEMENT_URL
            storageAndDisposalPolicyUrl = STORAGE_AND_DISPOSAL_POLICY_URL
        }

        val intent = intent
        if (intent != null) {
            mode = intent.getStringExtra(MODE)
            rateValue = intent.getIntExtra(RATE, 0)
            webView = findViewById<WebView>(R.id.activity_settings_webview_wv)

            // DOM storage and JavaScript are turned on for the loaded pages. Setting a plain
            // WebViewClient keeps link navigation inside this WebView instead of passing it to
            // another app.
            webView.settings.setDomStorageEnabled(true)
            webView.settings.javaScriptEnabled = true
            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = WebViewClient()

            mode?.let {
                when (it) {
                    // The advertising page is read from the shared companion value, which is
                    // language-specific only after a Mackolik branch has run.
                    MODE_ADVERTISE -> openLink(ADVERTISING_COLLABORATIONS_URL)
                    MODE_TERMS -> openLink(termUrl)
                    MODE_EXPLICIT_CONSENT_TEXT -> openLink(explicitConsentTextUrl)
                    MODE_ILLUMINATION_TEXT -> openLink(illuminationTextUrl)
                    MODE_MEMBERSHIP_AGREEMENT_URL -> openLink(membershipAgreementUrl)
                    MODE_LICENCES -> openLink(licenseUrl)
                    MODE_STORAGE_AND_DISPOSAL_POLICY -> openLink(storageAndDisposalPolicyUrl)
                    MODE_PRIVACY -> openLink(privacyUrl)
                    BETTING -> handleBetting()
                    RATING_URL -> handleRating(rateValue)
                    else -> finish()
                }
            } ?: run {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Back closes the screen instead of stepping back through the WebView history, and plays the
     * back animations.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            com.evtedor.livescores.ads.R.anim.activity_back_in,
            com.evtedor.livescores.ads.R.anim.activity_back_out
        )
    }

    /**
     * Loads the betting_url extra exactly as given, with no placeholder replacement from openLink;
     * when the extra is missing, nothing is loaded.
     */
    private fun handleBetting() {
        val bettingUrl = intent.getStringExtra(BETTING_URL)
        bettingUrl?.let {
            webView.loadUrl(it)
        }
    }

    /**
     * Does nothing when the remote config has no survey links. Otherwise it takes the link for the
     * selected language code, or the gb entry when that code has no link. It then adds the rating,
     * a fixed app version number and the vendor as query parameters, so a value of 4 gives a link
     * ending in ?rating=4&app_version=…&vendor=Android.
     */
    private fun handleRating(value: Int) {
        if (configHelper.getConfig().ratingSurveyLinks != null
            && !configHelper.getConfig().ratingSurveyLinks.isEmpty()
        ) {

            val ratingUrlExist = configHelper.getConfig().ratingSurveyLinks.containsKey(
                languageHelper.selectedLanguageCode
            )
            if (ratingUrlExist) {
                val surveyLink = String.format(
                    "%s?rating=%d&app_version=%s&vendor=Android",
                    configHelper.getConfig().ratingSurveyLinks[languageHelper.selectedLanguageCode],
                    value, 6660
                )
                webView.loadUrl(surveyLink)
            } else {
                val surveyLink = String.format(
                    "%s?rating=%d&app_version=%s&vendor=Android",
                    configHelper.getConfig().ratingSurveyLinks["gb"],
                    value, 6660
                )
                webView.loadUrl(surveyLink)
            }
        }
    }

    /**
     * Loads the language-specific terms page built from the selected language code, without using
     * the variant fields that onCreate set.
     */
    private fun handleTerms() {
        openLink("https://www.site-one.example/static-kullanim-kosullari-${languageHelper.selectedLanguageCode}.html")
    }

    private fun handleLicences() {
        openLink(LICENSE_URL)
    }

    private fun handlePrivacy() {
        openLink("https://www.site-one.example/static-gizlilik-politikasi-${languageHelper.selectedLanguageCode}.html")
    }

    /**
     * Every occurrence of the placeholder is replaced with the language from localeHelper, so a
     * link ending in terms-language.html becomes terms-fr.html for French. Links without the
     * placeholder load unchanged.
     */
    private fun openLink(link: String) {
        // Links may carry a "language" placeholder that is filled with the current locale language
        if (link.contains("language")) {
            val locale = localeHelper.get()
            webView.loadUrl(link.replace("language", locale.language))
        } else {
            webView.loadUrl(link)
        }
    }

    /**
     * Holds the intent extra keys and mode values that callers use to launch this screen, and the
     * fixed document URLs for each variant.
     */
    companion object {
        private var ADVERTISING_COLLABORATIONS_URL = "https://www.site-one.example/static-reklam-is-birligi.html"
        const val RATING_URL = "rating_url"
        const val LICENSE_URL = "https://www.site-one.example/static-licenses.html"
        const val SAHADAN_LICENSE_URL = "https://www.site-two.example/static-licenses.html"
        const val MODE = "mode"
        const val MODE_ADVERTISE = "mode_advertise"
        const val MODE_TERMS = "mode_terms"
        const val MODE_LICENCES = "mode_licences"
        const val MODE_PRIVACY = "mode_privacy"
        const val MODE_ILLUMINATION_TEXT = "mode_illumination_text"
        const val MODE_EXPLICIT_CONSENT_TEXT = "mode_explicit_consent_text"
        const val MODE_MEMBERSHIP_AGREEMENT_URL = "mode_membership_agreement_url"
        const val MODE_STORAGE_AND_DISPOSAL_POLICY = "mode_storage_and_disposal_policy"
        const val BETTING = "mode_betting"
        const val RATE = "rate"
        private const val LANGUAGE = "language"
        const val MED_PRIVACY_URL = "https://www.site-three.example/charte-donnees-personnelles/"
        const val MED_TERM_URL = "https://www.site-three.example/mentions-legales/"
        const val TERM_URL = "https://www.site-one.example/static-kullanim-kosullari.html"
        const val SAHADAN_TERM_URL = "https://www.site-two.example/static-kullanim-kosullari.html"
        const val PRIVACY_URL = "https://www.site-one.example/static-gizlilik-politikasi.html"
        const val SAHADAN_PRIVACY_URL = "https://www.site-two.example/static-gizlilik-politikasi.html"
        const val ILLUMINATION_TEXT_URL = "https://www.site-one.example/static-aydinlatma-metni.html"
        const val SAHADAN_ILLUMINATION_TEXT_URL = "https://www.site-two.example/static-aydinlatma-metni.html"
        const val EXPLICIT_CONSENT_TEXT_URL =
            "https://www.site-one.example/static-acik-riza-beyani.html"
        const val SAHADAN_EXPLICIT_CONSENT_TEXT_URL =
            "https://www.site-two.example/static-acik-riza-beyani.html"
        const val MEMBERSHIP_AGREEMENT_URL =
            "https://www.site-one.example/static-uyelik-sozlesmesi.html"
        const val SAHADAN_MEMBERSHIP_AGREEMENT_URL =
            "https://www.site-two.example/static-uyelik-sozlesmesi.html"
        const val STORAGE_AND_DISPOSAL_POLICY_URL =
            "https://www.site-one.example/static-saklama-imha-politikasi.html"
        const val SAHADAN_STORAGE_AND_DISPOSAL_POLICY_URL =
            "https://www.site-two.example/static-saklama-imha-politikasi.html"
        const val BETTING_URL = "betting_url"
    }
}
