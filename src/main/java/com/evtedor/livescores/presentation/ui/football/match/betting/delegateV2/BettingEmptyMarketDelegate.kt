/*
 * Adapter delegate for BettingEmptyMarketRow items that inflates the fixed
 * match_betting_empty_market layout and sets nothing on bind, so every such row looks the same.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV2.BettingEmptyMarketRow

class BettingEmptyMarketDelegate: AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BettingEmptyMarketRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BettingEmptyMarketVH(parent)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        val vh = holder as BettingEmptyMarketVH
        // The item cast is still made, so a wrong item type at this position throws here even
        // though bind ignores the row.
        vh.bind(items[position] as BettingEmptyMarketRow)
    }


    inner class BettingEmptyMarketVH(parent: ViewGroup): BaseViewHolder<BettingEmptyMarketRow>(parent, R.layout.match_betting_empty_market) {
        /**
         * Nothing in the layout depends on the row, so there is nothing to reset when the holder
         * is reused.
         */
        override fun bind(item: BettingEmptyMarketRow) {
        }

    }
}
