/*
 * Renders a ReportDescRow's HTML body in a WebView row. isForViewType claims positions holding a
 * ReportDescRow, and onCreateViewHolder inflates player_report_desc_row. onBindViewHolder casts
 * the row and holder, then calls bind, which wraps the body with HtmlEmbedder.embed and loads the
 * result.
 */
package com.evtedor.livescores.presentation.ui.football.player.report.delegate

import android.view.ViewGroup
import android.webkit.WebView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.editorial.ui.HtmlEmbedder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.player.report.row.ReportDescRow

class PlayerReportDescDelegate(val htmlEmbedder:HtmlEmbedder) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is ReportDescRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return PlayerProfileViewHolder(parent, htmlEmbedder)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // Both casts rely on isForViewType having matched this position; any other row type here
        // would throw ClassCastException.
        val itemModel = items[position] as ReportDescRow
        (holder as PlayerProfileViewHolder).bind(itemModel)
    }

    inner class PlayerProfileViewHolder(parent: ViewGroup,htmlEmbedder:HtmlEmbedder):
        BaseViewHolder<ReportDescRow>(parent, R.layout.player_report_desc_row) {

        private var webView:WebView
        init {
            webView = itemView.findViewById(R.id.webView)
        }
        override fun bind(item: ReportDescRow) {
           // The asset base URL lets relative references in the embedded HTML resolve against the
           // app's assets; no history URL is passed.
           webView.loadDataWithBaseURL("file:///android_asset/", htmlEmbedder.embed(item.bodyHtml),"text/html", "utf-8",null);
        }
    }
}
