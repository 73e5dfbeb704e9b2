/*
 * Renders collapsible betting header rows in a delegate-based list: the delegate claims any
 * position holding a MatchBettingHeaderMedRow, builds a holder on the header layout and hands it
 * the row. Binding shows the row text, turns the arrow to match the open state and reports taps to
 * the shared listener, which decides what happens next.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.MatchBettingHeaderMedRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedListener
import com.evtedor.livescores.presentation.ui.football.match.betting.row.MatchBettingHeaderMedRow

class MatchBettingHeaderMedDelegate(
    private val listener: MatchBettingMedListener
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MatchBettingHeaderMedRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MatchBettingHeaderHolder(parent, listener)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as MatchBettingHeaderHolder).bind(items[position] as MatchBettingHeaderMedRow)
    }

    private class MatchBettingHeaderHolder(parent: ViewGroup?,
                                           private val listener: MatchBettingMedListener)
        : BaseViewHolder<MatchBettingHeaderMedRow>(parent!!, R.layout.match_betting_header_med_row) {

        private val binding : MatchBettingHeaderMedRowBinding = MatchBettingHeaderMedRowBinding.bind(itemView)

        override fun bind(item: MatchBettingHeaderMedRow) {
            binding.gtvMatchBettingHeaderName.text = item.text
            // Opened headers turn the arrow back to 0 degrees and closed ones to 180, each over
            // 200 ms, so a rebind after a toggle animates from the current angle instead of
            // jumping.
            if (item.isOpened) {
                binding.ivMatchBettingHeaderArrow.animate().rotation(0f).setDuration(200)
            } else {
                binding.ivMatchBettingHeaderArrow.animate().rotation(180f).setDuration(200)
            }
            // The tap sends the header id and the inverse of the bound state, so a row bound with
            // isOpened true reports false; this holder changes nothing itself, and the arrow only
            // turns when a new row is bound.
            binding.root.setOnClickListener {
                listener.onBettingHeaderClick(item.id, !item.isOpened)
            }
        }
    }
}
