/*
 * Shows a ReportHeaderRow as a tappable header image in a list adapter built from delegates.
 * isForViewType picks positions that hold a ReportHeaderRow. onCreateViewHolder builds a
 * RankingFilterVH on the report_header_row layout. onBindViewHolder casts the holder and the item,
 * then binds. Binding loads the row's image with Glide and, when a redirect link is also present,
 * makes the image open that link.
 */
package com.evtedor.livescores.presentation.ui.report.delegate

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.bumptech.glide.Glide
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.report.row.ReportHeaderRow

class ReportHeaderDelegate : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * This type check is what lets onBindViewHolder cast items[position] to ReportHeaderRow
     * without checking again.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        val item:DisplayableItem = items[position]
        return item is ReportHeaderRow
    }
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return RankingFilterVH(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as RankingFilterVH).bind(items[position] as ReportHeaderRow)
    }

    private class RankingFilterVH(parent: ViewGroup) : BaseViewHolder<ReportHeaderRow>(parent, R.layout.report_header_row) {
        private val ivHeaderImage:AppCompatImageView = itemView.findViewById(R.id.iv_header_image)

        /**
         * The old Glide request and click listener are cleared first because holders are reused.
         * Without this, a row with no image or no link would keep the previous row's picture, or
         * still open its link.
         */
        override fun bind(item: ReportHeaderRow) {
            Glide.with(context).clear(ivHeaderImage)
            ivHeaderImage.setOnClickListener(null)
            item.headerImageUrl?.let {
                if(!it.isNullOrEmpty()) {
                    Glide.with(context).load(item.headerImageUrl).into(ivHeaderImage)
                    // A click listener is set only when both the image URL and the redirect URL
                    // are non-empty, so an image without a link stays inert.
                    item.redirectUrl?.let {
                        if(!it.isNullOrEmpty()) {
                            ivHeaderImage.setOnClickListener {
                                // Links without a scheme are opened over https
                                val url = if (!item.redirectUrl!!.startsWith("http://") && !item.redirectUrl!!.startsWith("https://"))
                                    "https://" + item.redirectUrl
                                else
                                    item.redirectUrl
                                // An ACTION_VIEW intent with the parsed URI lets the system choose
                                // an activity that can handle the link. startActivity is called
                                // with no options bundle.
                                val i = Intent(Intent.ACTION_VIEW)
                                i.data = Uri.parse(url);
                                ContextCompat.startActivity(context,i,null)
                            }
                        }
                    }
                }
            }
        }
    }
}
