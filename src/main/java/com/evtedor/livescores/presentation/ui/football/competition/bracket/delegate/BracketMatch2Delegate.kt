/*
 * Shows BracketMatch2Row items as a bracket row of two matches. isForViewType claims those
 * positions, and onCreateViewHolder inflates bracket_match_2_row into a Bracket2ViewHolder.
 * onBindViewHolder casts the holder and the row before binding, which relies on isForViewType
 * having matched. Taps on each of the two included match views go to the shared
 * BracketClickListener.
 */
package com.evtedor.livescores.presentation.ui.football.competition.bracket.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.BracketMatch2RowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.bracket.row.BracketMatch2Row
import com.evtedor.livescores.tournament.bracket.BracketClickListener

class BracketMatch2Delegate(
        private val clickListener: BracketClickListener
) : AdapterDelegate<List<DisplayableItem>>() {

    private class Bracket2ViewHolder(
            parent: ViewGroup,
            private val clickListener: BracketClickListener
    ) : BaseViewHolder<BracketMatch2Row>(parent, R.layout.bracket_match_2_row) {

        private val binding: BracketMatch2RowBinding = BracketMatch2RowBinding.bind(itemView)

        override fun bind(item: BracketMatch2Row) {
            binding.row = item
            // The first included view maps to list index 0 and the second to index 1. Each index
            // is read only at tap time, so the list needs two entries for both views to respond.
            binding.incBracketMatch2Item1.root.setOnClickListener {
                clickListener.onClick(item.list.get(0))
            }
            binding.incBracketMatch2Item2.root.setOnClickListener {
                clickListener.onClick(item.list.get(1))
            }
            // Applies the new row to the views immediately instead of on the next frame, so a
            // recycled holder does not briefly show the previous row.
            binding.executePendingBindings()
        }
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items.get(position) is BracketMatch2Row
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return Bracket2ViewHolder(parent, clickListener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as Bracket2ViewHolder).bind(items.get(position) as BracketMatch2Row)
    }
}
