/*
 * Shows a card holding a web widget for LineupsNextGoalRow items in a list adapter. isForViewType
 * picks those rows, onCreateViewHolder builds the card and onBindViewHolder hands the row to the
 * holder. bind sets up the WebView and loads a URL made from the row's widgetUrl, matchId and team
 * side. The web client sends clicked links to other apps, sets the card to a fixed height when a
 * page finishes and hides the card when the widget URL returns 404.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.delegate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsNextGoalRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.Utils

class LineupsNextGoalDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is LineupsNextGoalRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): NextGoalItemViewHolder {
        return NextGoalItemViewHolder(parent)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // The casts rely on isForViewType having sent only LineupsNextGoalRow items here; any
        // other holder or item would throw ClassCastException.
        holder as NextGoalItemViewHolder
        val item = items[position]
        holder.bind(item as LineupsNextGoalRow)
    }

    class NextGoalItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<LineupsNextGoalRow>(parent, R.layout.cardview_next_goal_item) {

        var widgetWebView : WebView = itemView.findViewById(R.id.widget_webview)
        var isCompoundView = false

        override fun bind(row: LineupsNextGoalRow) {
            // A recycled holder may have been hidden by an earlier 404, so every bind makes the
            // card visible again.
            itemView.visibility = View.VISIBLE
            // Settings and clients are applied before loadUrl so the first load already runs with
            // JavaScript, DOM storage and the custom client.
            setupWebView(row)
            widgetWebView.loadUrl(getValidUrlForTeam(row))
            isCompoundView = true
        }

        private fun getValidUrlForTeam(row: LineupsNextGoalRow) : String {
            // The last segment is 1 for the home side and 2 otherwise, so widgetUrl W with matchId
            // 42 gives W/42/1 for home and W/42/2 for away.
            return if (row.isHome) row.widgetUrl + "/" + row.matchId + "/" + 1 else row.widgetUrl + "/"+ row.matchId + "/" + 2
        }

        private fun setupWebView(row: LineupsNextGoalRow) {
            widgetWebView.settings.javaScriptEnabled = true
            widgetWebView.settings.domStorageEnabled = true
            widgetWebView.settings.useWideViewPort = true
            widgetWebView.settings.loadWithOverviewMode = true
            widgetWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            widgetWebView.webChromeClient = WebChromeClient()
            // The client is given the same URL so its error handler can tell the widget page apart
            // from the resources that page loads.
            widgetWebView.webViewClient = NextGoalWebViewClient(getValidUrlForTeam(row), itemView)
        }

        class NextGoalWebViewClient(private var nextGoalUrl : String, private var itemView: View) : WebViewClient() {
            // Links clicked inside the widget are opened externally instead of in the WebView
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val context = view?.context
                val url = request?.url
                if (context != null && url != null) {
                    val urlPath = url.toString()
                    openUrl(urlPath, context)
                }
                // Returning true for every request keeps the WebView from ever navigating itself;
                // requests with a null context or URL are simply dropped.
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The card height is set to 50dp after every finished page; if layoutParams is
                // null, it stays null.
                itemView.layoutParams = itemView.layoutParams?.apply { height = Utils.convertDpToPixel(50F) }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                val requestUrl = request?.url?.toString()
                // Only a 404 on the widget URL itself hides the card; other statuses, and errors
                // on resources the page loads, leave it shown.
                if (requestUrl != null && requestUrl == nextGoalUrl) {
                    if (errorResponse?.statusCode == 404) {
                        itemView.gone()
                    }
                }
            }

            private fun openUrl(urlPath: String, context: Context) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlPath))
                try {
                    // When no app can handle the link, the exception is swallowed and the click
                    // does nothing.
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }
}
