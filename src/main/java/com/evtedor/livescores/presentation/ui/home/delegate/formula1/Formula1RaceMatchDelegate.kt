/*
 * Renders a Formula1RaceRow in a recycler list as an embedded web page, with its height taken from
 * the row. Each bind resizes the WebView and loads raceWebUrl only while the presenter's static
 * isFormula1WebViewLoaded flag is false. The client sets that flag once the page first becomes
 * visible, so later binds keep the content already loaded. The client also turns inapp fav/unfav
 * links into saved favourite race days and hands links on other hosts to outside apps. The WebView
 * bound most recently is kept in webViewGlobal, which both the client and smoothScrollToPosition
 * read.
 */
package com.evtedor.livescores.presentation.ui.home.delegate.formula1

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.favourite.formula1Racing.Formula1RacingDayFavoriteManager
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.RecyclerWebView
import com.evtedor.livescores.presentation.ui.home.MatchesListener
import com.evtedor.livescores.presentation.ui.home.SonuclarMatchesListPresenter
import com.evtedor.livescores.presentation.ui.home.row.formula1.Formula1RaceRow

class Formula1RaceMatchDelegate(private var mListener: MatchesListener, private val formula1RacingDayFavoriteManager: Formula1RacingDayFavoriteManager) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is Formula1RaceRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<Formula1RaceRow> {
        return Formula1WebViewViewHolder(parent, mListener, formula1RacingDayFavoriteManager)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val f1WebViewHolder = holder as Formula1WebViewViewHolder
        val item = items[position] as Formula1RaceRow
        f1WebViewHolder.bind(item)
    }

    private inner class Formula1WebViewViewHolder(parent: ViewGroup, mListener: MatchesListener, formula1RacingDayFavoriteManager: Formula1RacingDayFavoriteManager) :
            BaseViewHolder<Formula1RaceRow>(parent, R.layout.formula_1_race_row_view) {
        private var webView: RecyclerWebView = itemView.findViewById(R.id.wv_formula_1_race_web_view)
        override fun bind(item: Formula1RaceRow) {
            // This must run before a link is followed or smoothScrollToPosition is called, because
            // the client uses this field's context to start external intents.
            webViewGlobal = webView
            // A colour value of 0 is fully transparent, so the row's background shows through the
            // page.
            webView.setBackgroundColor(0)
            val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, item.screenHeight)
            webView.layoutParams = layoutParams
            // The flag is static on the presenter, so it is shared by all holders. Once it is set,
            // a WebView created later is not loaded here.
            if (!SonuclarMatchesListPresenter.isFormula1WebViewLoaded) {
                setupWebView(item.raceWebUrl, webView)
            }
        }
    }

    private fun setupWebView(url: String, webView: WebView?) {
        if (webView != null) {
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.javaScriptCanOpenWindowsAutomatically = true
            webView.settings.useWideViewPort = true
            webView.settings.loadWithOverviewMode = true

            webView.webViewClient = webViewClient
            webView.loadUrl(url)
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            // "inapp" links carry the favourite race days in the path; other hosts open externally
            return if ("inapp" == uri.scheme) {
                if ("f1-fav" == uri.host || "f1-unfav" == uri.host) {
                    val param = uri.path
                    val params = param?.removePrefix("/")
                    if (params != null && !params.isBlank()) {
                        formula1RacingDayFavoriteManager.setFormula1RacingDayFavorites(params.split(","))
                    } else {
                        formula1RacingDayFavoriteManager.setFormula1RacingDayFavorites(arrayListOf())
                    }
                }
                // Every inapp URL is consumed, including ones with unknown hosts, so the WebView
                // never navigates to it.
                true
            } else if (uri.host?.contains("f1.sportsapp.example") == true || uri.host?.contains("f1-stage.sportsapp.example") == true) {
                false
            } else {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    // The intent starts from the last bound WebView's context, because the client
                    // has no Context of its own.
                    ContextCompat.startActivity(webViewGlobal.context, intent, null)
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this link; the link is consumed with no action.
                }
                true
            }
        }

        override fun onPageCommitVisible(view: WebView, url: String) {
            // The page is marked loaded the first time its content is drawn. This stops later
            // binds from loading it again.
            SonuclarMatchesListPresenter.isFormula1WebViewLoaded = true
            super.onPageCommitVisible(view, url)
        }
    }

    /**
     * Jumps the content of the last bound WebView to its top-left corner at once, without
     * animation.
     */
    fun smoothScrollToPosition() {
        if (webViewGlobal != null) {
            webViewGlobal.scrollTo(0, 0)
        }
    }

    /**
     * Holds the WebView of whichever holder was bound most recently.
     */
    lateinit var webViewGlobal: RecyclerWebView

}
