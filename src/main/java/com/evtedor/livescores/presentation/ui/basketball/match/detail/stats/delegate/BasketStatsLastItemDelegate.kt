/*
 * Supplies the adapter with a view for the BasketStatsLastItemRow entry in the stats list.
 * isForViewType matches items of that type, onCreateViewHolder inflates the
 * basket_detail_stats_last_item_row layout, and onBindViewHolder casts the holder and item before
 * binding.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.detail.stats.delegate

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.detail.stats.row.BasketStatsLastItemRow

/** Delegate responsible to define Basket stats last item in the stats list. */
class BasketStatsLastItemDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) =
        items[position] is BasketStatsLastItemRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<BasketStatsLastItemRow> =
        BasketStatsLastItemVH(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val vh = (holder as BasketStatsLastItemVH)
        vh.bind(items[position] as BasketStatsLastItemRow)
    }

    /**
     * The !! throws if the parent group is null.
     */
    private class BasketStatsLastItemVH(group: ViewGroup?) :
        BaseViewHolder<BasketStatsLastItemRow>(group!!, R.layout.basket_detail_stats_last_item_row) {

        /**
         * Sets nothing on the view, so every instance shows the inflated layout unchanged.
         */
        override fun bind(row: BasketStatsLastItemRow) {

        }

    }
}
