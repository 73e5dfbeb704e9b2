/*
 * Adapter delegate that claims MatchBettingHeaderOtherRow items, shows the header text and points
 * the arrow by the row's open state. The delegate never changes the row itself. A tap reports the
 * row id and the opposite state to the listener, and the arrow turns only when the list is bound
 * again with the new state.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.MatchBettingHeaderMedRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting_other.MatchBettingHeaderOtherRow
import com.evtedor.livescores.presentation.ui.football.match.betting_other.MatchBettingOtherListener

/** A section header; a tap asks the listener to flip the section open or closed. */
class MatchBettingHeaderOtherDelegate(private val listener: MatchBettingOtherListener) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is MatchBettingHeaderOtherRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = Holder(parent, listener)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as Holder).bind(items[position] as MatchBettingHeaderOtherRow)
    }

    private class Holder(parent: ViewGroup, private val listener: MatchBettingOtherListener) :
        BaseViewHolder<MatchBettingHeaderOtherRow>(parent, R.layout.match_betting_header_med_row) {
        private val binding = MatchBettingHeaderMedRowBinding.bind(itemView)

        override fun bind(item: MatchBettingHeaderOtherRow) {
            binding.gtvMatchBettingHeaderName.text = item.text
            // The arrow animates over 200 ms to 0 degrees when open and 180 when closed. On a
            // recycled holder it turns from whatever angle the previous row left.
            binding.ivMatchBettingHeaderArrow.animate().rotation(if (item.isOpened) 0f else 180f).setDuration(200)
            // The lambda captures isOpened at bind time, so an open header sends false and a
            // closed one sends true.
            binding.root.setOnClickListener { listener.onBettingHeaderClick(item.id, !item.isOpened) }
        }
    }
}
