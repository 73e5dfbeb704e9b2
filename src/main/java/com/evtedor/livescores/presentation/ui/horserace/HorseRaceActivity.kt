/*
 * Shows a horse-racing web page in a WebView and routes in-page links back to the app. onCreate
 * picks the program or results address and the title from an intent extra. setupWebView then
 * enables JavaScript and DOM storage and installs the client. The client hides the progress bar
 * once the first page content is visible and sorts navigations: inapp links update stored
 * favourites, the two site sections load in place, and any other address goes to an external app.
 */
package com.evtedor.livescores.presentation.ui.horserace

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.activaweb.matchendirect.R
import com.evtedor.livescores.preferences.favourite.horseRacing.HorseRacingDayFavoriteManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

/**
 * Activity for showing horse race program as webview.
 */
class HorseRaceActivity : Hilt_HorseRaceActivity() {
    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null

    /**
     * Holds the activity itself, set in onCreate; the client uses it to launch external links.
     */
    private var context: Context? = null
    @Inject
    lateinit var languageHelper: LanguageHelper
    @Inject
    lateinit var horseRacingDayFavoriteManager: HorseRacingDayFavoriteManager
    private var pageTitle: GoalTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_horse_race)

        context = this
        webView = findViewById(R.id.wv_activity_horse_race)
        progressBar = findViewById(R.id.pb_activity_horse_race)
        pageTitle = findViewById(R.id.activity_horse_race_title)
        val navigationIcon: GoalTextView = findViewById(com.evtedor.livescores.ads.R.id.navigation_icon)
        navigationIcon.setOnClickListener {
            finish()
        }
        val args = intent.extras
        val horseRacePage = args?.getString("horse_race_arg")
        val url: String
        // A missing extra counts as the program page; any value other than the two known keys
        // falls into the last branch, which loads the program page but leaves the title unset.
        if (horseRacePage == null || horseRacePage == "horse_race_program") {
            url = "https://hr.racing.example/program"
            pageTitle?.setText(languageHelper.getStrKey("horse_race_program"))
        } else if (horseRacePage == "horse_race_result") {
            url = "https://hr.racing.example/sonuclar"
            // Here the extra itself is the language key, which at this point always equals
            // horse_race_result.
            pageTitle?.setText(languageHelper.getStrKey(horseRacePage))
        } else {
            url = "https://hr.racing.example/program"
        }
        setupWebView(url)
    }

    private fun setupWebView(url: String) {
        if (webView != null) {
            webView!!.settings.javaScriptEnabled = true
            webView!!.settings.domStorageEnabled = true
            // This is the property declared below; it is initialized when the activity object is
            // constructed, so it is ready before onCreate runs.
            webView!!.webViewClient = webViewClient
            webView!!.loadUrl(url)
        }
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        // Ends the loading indicator when the page content is about to be drawn; nothing here
        // shows it again on later navigations.
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            progressBar?.visibility = View.GONE
            super.onPageCommitVisible(view, url)
        }

        // Returning true keeps the WebView from loading the address; returning false lets it load
        // in place and join the WebView's back history.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val uri = Uri.parse(url)
            if (uri.scheme == "inapp") {
                if (uri.host == "hr-fav" || uri.host == "hr-unfav") {
                    val horseRaceFavIds = uri.path?.removePrefix("/")
                    if (horseRaceFavIds.isNullOrBlank()) {
                        horseRacingDayFavoriteManager.setHorseRacingDayFavorites(ArrayList())
                    } else {
                        horseRacingDayFavoriteManager.setHorseRacingDayFavorites(horseRaceFavIds.split(","))
                    }
                }

                // Every inapp link is consumed here, including unknown hosts, which are otherwise
                // ignored.
                return true
            } else if (url?.startsWith("https://hr.racing.example/program") == true
                || url?.startsWith("https://hr.racing.example/sonuclar") == true
            ) {
                // allow back button usage
                return false
            } else {
                // open external links in browser
                try {
                    // If no app can handle the address, the exception is swallowed and the tap
                    // does nothing.
                    context?.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }
        }
    }
}
