/*
 * Shows CotesBooteesListRow items as a WebView that renders the row's HTML string. isForViewType
 * picks this delegate by a type check, onCreateViewHolder inflates the WebView row, and
 * onBindViewHolder hands the row to bind, which sets up the WebView and loads the HTML.
 */
package com.evtedor.livescores.cotes_bootees.delegate

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.cotes_bootees.row.CotesBooteesListRow
import com.evtedor.livescores.presentation.ui.DisplayableItem

class CotesBooteesDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is CotesBooteesListRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LastUpdatedVH(parent)
    }

    /**
     * Both casts rely on isForViewType having matched this position and on the holder coming from
     * onCreateViewHolder; any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as LastUpdatedVH).bind(items[position] as CotesBooteesListRow)
    }

    private class LastUpdatedVH(parent: ViewGroup)
        : BaseViewHolder<CotesBooteesListRow>(parent, R.layout.row_cotes_bootees_webview) {

        private val webview = itemView.findViewById<WebView>(R.id.webview)

        override fun bind(item: CotesBooteesListRow) {
            webview.apply {
                settings.javaScriptEnabled = true
                settings.loadWithOverviewMode = true
                settings.domStorageEnabled = true
                // A transparent background lets the row layout show behind the page.
                webview.setBackgroundColor(Color.TRANSPARENT)
                setLayerType(View.LAYER_TYPE_HARDWARE, null )
                // A null contentHtml loads nothing, so a recycled WebView keeps the page it showed
                // before.
                item.contentHtml?.let {
                    // Null base URL and history URL; the string is read as UTF-8 HTML.
                    loadDataWithBaseURL( null, it, "text/html; charset=utf-8", "utf-8", null)
                }

            }
        }
    }
}
