/*
 * Adapter delegate for list positions that hold an AdsBannerEmptyRow: it inflates the ads_banner
 * layout and binds nothing, since the row has no data. onBindViewHolder casts both the holder and
 * the item, so it must only receive positions that isForViewType accepted and holders that this
 * delegate created.
 */
package com.evtedor.livescores.ads.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem

class EmptyAdBannerDelegateAdapter() : AdapterDelegate<List<DisplayableItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BannerViewHolder(parent)
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is AdsBannerEmptyRow
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val bannerViewHolder: BannerViewHolder = holder as BannerViewHolder
        val row: AdsBannerEmptyRow = items[position] as AdsBannerEmptyRow
        bannerViewHolder.bind(row)
    }

    private inner class BannerViewHolder(parent: ViewGroup) : BaseViewHolder<AdsBannerEmptyRow>(parent, R.layout.ads_banner) {
        /**
         * Empty because AdsBannerEmptyRow has no fields; the view is only the inflated layout.
         */
        override fun bind(item: AdsBannerEmptyRow) {
        }
    }
}
