/*
 * Renders a slider ad row as one image. The delegate claims every SlidingFireFilterAdRow position
 * and inflates sliding_fire_filter_ad into a private holder. On bind, the holder loads the row's
 * imageURL into slideAdsImage. No click or close handling is set on this row.
 */
package com.evtedor.livescores.presentation.ui.home.delegate

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.SlidingFireFilterAdBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.row.SlidingFireFilterAdRow
import com.evtedor.livescores.utils.GlideApp

class SlidingFireFilterAdDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is SlidingFireFilterAdRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
       return SlidingFireFilterAdViewHolder(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Both casts rely on isForViewType having routed this position here; a holder or row of
        // another type throws ClassCastException.
        val vh = holder as SlidingFireFilterAdViewHolder
        val row = items[position] as SlidingFireFilterAdRow
        vh.bind(row)
    }

    private class SlidingFireFilterAdViewHolder(
            parent: ViewGroup
    ) : BaseViewHolder<SlidingFireFilterAdRow>(
            parent, R.layout.sliding_fire_filter_ad
    ) {

        private val binding: SlidingFireFilterAdBinding = SlidingFireFilterAdBinding.bind(itemView)

        override fun bind(row: SlidingFireFilterAdRow) {
            loadImageAd(row.imageURL)
        }

        private fun loadImageAd(imageURL: String) {
            // Loads imageURL straight into slideAdsImage through Glide, with no placeholder or
            // error image set.
            GlideApp.with(context)
                    .load(imageURL)
                    .into(binding.slideAdsImage)

        }
    }
}
