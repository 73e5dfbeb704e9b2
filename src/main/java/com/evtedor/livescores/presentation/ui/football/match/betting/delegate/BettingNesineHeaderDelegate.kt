/*
 * Shows a web banner for a BettingOddNesineRow and loads its URL a second time 30 seconds after
 * each bind. Each holder keeps one optional pending reload Runnable on a main-thread Handler. Bind
 * cancels that Runnable and schedules a new one, and detaching or attaching the row's view cancels
 * or restarts the countdown, so the reload only fires while the row is on screen. Links tapped
 * inside the banner leave the WebView and open through an ACTION_VIEW intent.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegate

import android.content.Intent
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingOddNesineRow

class BettingNesineHeaderDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BettingOddNesineRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        BettingTopHeaderVH(parent)

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        val bettingTopHeaderVH = holder as BettingTopHeaderVH
        val item = items[position]
        bettingTopHeaderVH.bind(item as BettingOddNesineRow)
    }

    inner class BettingTopHeaderVH(parent: ViewGroup) :
        BaseViewHolder<BettingOddNesineRow>(parent, R.layout.match_betting_odd_nesine_info) {

        private val webView: WebView = itemView.findViewById(R.id.betting_banner_webview)

        private val reloadHandler = Handler(Looper.getMainLooper())
        /**
         * Non-null only between scheduling and running; the Runnable sets it back to null, so the
         * reload happens once per bind.
         */
        private var pendingReload: Runnable? = null

        init {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                // Reattaching restarts the full 30-second wait rather than resuming the time that
                // was left. Removing first keeps the same Runnable from being queued twice.
                override fun onViewAttachedToWindow(v: View) {
                    pendingReload?.let {
                        reloadHandler.removeCallbacks(it)
                        reloadHandler.postDelayed(it, 30000)
                    }
                }

                // Only unqueues the Runnable and keeps the reference, so a later attach can
                // schedule it again.
                override fun onViewDetachedFromWindow(v: View) {
                    pendingReload?.let { reloadHandler.removeCallbacks(it) }
                }
            })
        }

        override fun bind(item: BettingOddNesineRow) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A null request is left to the WebView by returning false. Any other URL is
                    // handed to an outside activity, and returning true stops the WebView from
                    // navigating itself.
                    val uri = request?.url ?: return false
                    Intent(Intent.ACTION_VIEW, uri).also { context.startActivity(it) }
                    return true
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // A page with a certificate error is not loaded.
                    handler?.cancel()
                }
            }

            // When image is null, nothing is loaded and no reload is scheduled, and the WebView
            // keeps whatever page it last showed.
            pendingReload?.let { reloadHandler.removeCallbacks(it) }
            pendingReload = null
            item.image?.run {
                webView.loadUrl(this)
                // Each bind replaces any delayed reload still pending from an earlier bind.
                reloadWebView(this)
            }
        }

        // Loads the banner once more after 30 seconds
        private fun reloadWebView(url: String) {
            pendingReload?.let { reloadHandler.removeCallbacks(it) }
            val runnable = Runnable {
                pendingReload = null
                webView.loadUrl(url)
            }
            pendingReload = runnable
            reloadHandler.postDelayed(runnable, 30000)
        }
    }
}
