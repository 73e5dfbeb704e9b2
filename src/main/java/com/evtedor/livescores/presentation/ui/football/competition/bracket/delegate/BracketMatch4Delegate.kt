/*
 * Shows BracketMatch4Row items, a bracket row of four matches, through a
 * LineupsInjurySuspensionViewHolder inflated from bracket_match_4_row. isForViewType claims those
 * positions. onCreateViewHolder hands the delegate's bracketClickListener to the holder.
 * onBindViewHolder casts both holder and row, which holds only because isForViewType selected this
 * delegate. On each bind the holder sets the data-binding row and wires four tap handlers.
 */
package com.evtedor.livescores.presentation.ui.football.competition.bracket.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.BracketMatch4RowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.bracket.row.BracketMatch4Row
import com.evtedor.livescores.tournament.bracket.BracketClickListener

class BracketMatch4Delegate(
    private val bracketClickListener: BracketClickListener
) : AdapterDelegate<List<DisplayableItem>>() {

    private class LineupsInjurySuspensionViewHolder(parent: ViewGroup,
                                                    private val clickListener: BracketClickListener) :
            BaseViewHolder<BracketMatch4Row>(parent, R.layout.bracket_match_4_row) {

        private val binding: BracketMatch4RowBinding = BracketMatch4RowBinding.bind(itemView)

        override fun bind(item: BracketMatch4Row) {
            binding.row = item
            // Included views 1 to 4 map in order to list indices 0 to 3. Each index is read only
            // when its view is tapped, so the row list needs four entries for every view to
            // respond. Rebinding a recycled holder replaces the previous row's handlers.
            binding.incBracketMatch4Item1.root.setOnClickListener{
                clickListener.onClick(item.list.get(0))
            }
            binding.incBracketMatch4Item2.root.setOnClickListener{
                clickListener.onClick(item.list.get(1))
            }
            binding.incBracketMatch4Item3.root.setOnClickListener{
                clickListener.onClick(item.list.get(2))
            }
            binding.incBracketMatch4Item4.root.setOnClickListener{
                clickListener.onClick(item.list.get(3))
            }
           binding.executePendingBindings()
        }
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items.get(position) is BracketMatch4Row
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LineupsInjurySuspensionViewHolder(parent, bracketClickListener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as LineupsInjurySuspensionViewHolder).bind(items.get(position) as BracketMatch4Row)
    }
}
