/*
 * Shows CotesBooteesHeaderRow items as a header image. The delegate matches rows by type, inflates
 * the header layout, and bind loads headerImageUrl into the logo view with Glide.
 */
package com.evtedor.livescores.cotes_bootees.delegate

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.activaweb.matchendirect.R
import com.bumptech.glide.Glide
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.cotes_bootees.row.CotesBooteesHeaderRow
import com.evtedor.livescores.presentation.ui.DisplayableItem

class CotesBooteesHeaderDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is CotesBooteesHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LastUpdatedVH(parent)
    }

    /**
     * The casts assume this holder was created by onCreateViewHolder here and that isForViewType
     * matched this position.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as LastUpdatedVH).bind(items[position] as CotesBooteesHeaderRow)
    }

    private class LastUpdatedVH(parent: ViewGroup)
        : BaseViewHolder<CotesBooteesHeaderRow>(parent, R.layout.row_cotes_bootees_header) {

        private val ivHeaderLogo = itemView.findViewById<AppCompatImageView>(R.id.iv_header_logo)

        override fun bind(item: CotesBooteesHeaderRow) {
            // For a null or empty URL Glide is not called, and the image view keeps any drawable
            // left from a previous bind.
            if (!item.headerImageUrl.isNullOrEmpty()){
                // Glide loads the image into ivHeaderLogo using the holder's context.
                Glide.with(context).load(item.headerImageUrl).into(ivHeaderLogo)
            }
        }
    }
}
