/*
 * Renders a header row that shows a betting code inside a delegate-based list.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingIddaaHeaderRow

class BettingIddaaHeaderDelegate() : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Claims a position only when its item is a BettingIddaaHeaderRow. This is what lets
     * onBindViewHolder cast both the holder and the item without checks.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BettingIddaaHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = ViewHolder(parent)

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        val typedHolder = holder as ViewHolder
        typedHolder.bind(items[position] as BettingIddaaHeaderRow)
    }

    private class ViewHolder(parent: ViewGroup) :
        BaseViewHolder<BettingIddaaHeaderRow>(parent, R.layout.betting_iddaa_header_row) {

        private val iddaaTitle = itemView.findViewById<View>(R.id.betting_iddaa_code) as TextView

        override fun bind(item: BettingIddaaHeaderRow) {
            // The code is converted with toString() because the TextView takes text. The holder
            // keeps no other state, so rebinding fully replaces what a recycled holder showed.
            iddaaTitle.text = item.iddaaCode.toString()
        }
    }
}
