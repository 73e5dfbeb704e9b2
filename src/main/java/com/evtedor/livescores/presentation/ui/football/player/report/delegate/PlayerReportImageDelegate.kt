/*
 * Shows a ReportImageRow as a banner picture. Rows are matched by type, and a
 * player_report_image_row view is inflated for each holder. bind passes the row's imageBanner
 * string to Glide, which loads it into the banner view.
 */
package com.evtedor.livescores.presentation.ui.football.player.report.delegate

import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.player.report.row.ReportImageRow
import com.evtedor.livescores.utils.GlideApp

class PlayerReportImageDelegate: AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is ReportImageRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return PlayerProfileViewHolder(parent)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // This cast succeeds only because isForViewType matched a ReportImageRow at this position.
        val itemModel = items[position] as ReportImageRow
        (holder as PlayerProfileViewHolder).bind(itemModel)
    }

    inner class PlayerProfileViewHolder(parent: ViewGroup):
        BaseViewHolder<ReportImageRow>(parent, R.layout.player_report_image_row) {

        /**
         * Looked up once per holder, so a recycled row reuses the same view on every bind.
         */
        private var ivBanner:AppCompatImageView = itemView.findViewById(R.id.iv_banner)

        override fun bind(item: ReportImageRow) {
            GlideApp.with(context).load(item.imageBanner).into(ivBanner)

        }
    }
}
