/*
 * Shows bracket rows that hold a single match. isForViewType claims positions holding a
 * BracketMatch1Row, and onCreateViewHolder inflates bracket_match_1_row into a Bracket1ViewHolder.
 * onBindViewHolder casts both holder and row, which works only because isForViewType chose this
 * delegate. A tap on the match view is passed to the constructor's BracketClickListener with the
 * row's first list entry.
 */
package com.evtedor.livescores.presentation.ui.football.competition.bracket.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.BracketMatch1RowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.bracket.row.BracketMatch1Row
import com.evtedor.livescores.tournament.bracket.BracketClickListener

class BracketMatch1Delegate(
        private val clickListener: BracketClickListener
) : AdapterDelegate<List<DisplayableItem>>() {

    private class Bracket1ViewHolder(
            parent: ViewGroup,
            private val clickListener: BracketClickListener
    ) : BaseViewHolder<BracketMatch1Row>(parent, R.layout.bracket_match_1_row) {

        private val binding: BracketMatch1RowBinding = BracketMatch1RowBinding.bind(itemView)

        override fun bind(item: BracketMatch1Row) {
            binding.row = item
            // The lambda reads item.list[0] only when tapped, so the row's list needs at least one
            // entry. Setting the listener on every bind replaces the previous row's listener when
            // the holder is recycled.
            binding.incBracketMatch1.root.setOnClickListener {
                clickListener.onClick(item.list.get(0))
            }
            binding.executePendingBindings()
        }
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items.get(position) is BracketMatch1Row
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return Bracket1ViewHolder(parent, clickListener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as Bracket1ViewHolder).bind(items.get(position) as BracketMatch1Row)
    }
}
