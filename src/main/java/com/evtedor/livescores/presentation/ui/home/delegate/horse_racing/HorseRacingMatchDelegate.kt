/*
 * Shows a HorseRacingRow in a recycler list as an embedded web page sized to the row's
 * screenHeight. Each bind records the WebView in webViewGlobal and resizes it. It loads
 * horseRacingWebUrl only while the presenter's static isHorseRacingWebViewLoaded flag is false,
 * and the client raises that flag once the page is first drawn. No links are intercepted here, and
 * the client only tracks when loading finishes.
 */
package com.evtedor.livescores.presentation.ui.home.delegate.horse_racing

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.RecyclerWebView
import com.evtedor.livescores.presentation.ui.home.MatchesListener
import com.evtedor.livescores.presentation.ui.home.SonuclarMatchesListPresenter
import com.evtedor.livescores.presentation.ui.home.row.horse_racing.HorseRacingRow

class HorseRacingMatchDelegate (private var mListener: MatchesListener) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is HorseRacingRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<HorseRacingRow> {
        return HorseRacingWebViewViewHolder(parent, mListener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val horseRacingWebViewHolder = holder as HorseRacingWebViewViewHolder
        val item = items[position] as HorseRacingRow
        horseRacingWebViewHolder.bind(item)

    }

    private inner class HorseRacingWebViewViewHolder(parent: ViewGroup, mListener: MatchesListener) : BaseViewHolder<HorseRacingRow>(parent, R.layout.horse_racing_row_view) {
        private var webView: RecyclerWebView = itemView.findViewById(R.id.wv_horse_racing_web_view)
        override fun bind(item: HorseRacingRow) {
            // This is stored first, so smoothScrollToPosition acts on the WebView bound most
            // recently.
            webViewGlobal = webView
            webView.setBackgroundColor(0)
            // The height is in pixels and comes from the row. For example, a screenHeight of 1600
            // gives a full-width view 1600px tall.
            val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, item.screenHeight)
            webView.layoutParams = layoutParams
            // The flag is shared. After any page commit, later binds only resize the view and
            // leave its content as it is.
            if (!SonuclarMatchesListPresenter.isHorseRacingWebViewLoaded) {
                setupWebView(item.horseRacingWebUrl, webView)
            }
        }
    }

    private fun setupWebView(url: String, webView: WebView?) {
        if (webView != null) {
            // JavaScript, DOM storage and a wide viewport with overview mode let the page run its
            // scripts and fit its width to the screen.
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
        // This fires when content from a navigation first becomes visible. Setting the flag here,
        // rather than before loadUrl, lets a later bind load again if the page has not shown yet.
        override fun onPageCommitVisible(view: WebView, url: String) {
            SonuclarMatchesListPresenter.isHorseRacingWebViewLoaded = true
            super.onPageCommitVisible(view, url)
        }
    }

    /**
     * Jumps the last bound WebView to its top-left corner at once, without animation.
     */
    fun smoothScrollToPosition() {
        if (webViewGlobal != null) {
            webViewGlobal.scrollTo(0, 0)
        }
    }

    lateinit var webViewGlobal: RecyclerWebView
}
