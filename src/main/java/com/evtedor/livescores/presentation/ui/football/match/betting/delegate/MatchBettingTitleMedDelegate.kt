/*
 * Adapter delegate that claims list positions holding a MatchBettingTitleMedRow, inflates
 * match_betting_title_med_row for them and fills its code and title labels from the row. The
 * adapter asks isForViewType first, builds the holder through onCreateViewHolder, then calls
 * onBindViewHolder, which casts both holder and item before binding.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegate

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.MatchBettingTitleMedRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedListener
import com.evtedor.livescores.presentation.ui.football.match.betting.row.MatchBettingTitleMedRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

class MatchBettingTitleMedDelegate(private val listener: MatchBettingMedListener) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MatchBettingTitleMedRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MatchBettingTitleMedHolder(parent, listener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Both casts rely on the pairing: this delegate creates only this holder type, and
        // isForViewType has already matched the item at this position.
        val typedHolder = holder as MatchBettingTitleMedHolder
        typedHolder.bind(items[position] as MatchBettingTitleMedRow)
    }

    /**
     * The parent is force-unwrapped, so a null group throws when the holder is created.
     */
    private class MatchBettingTitleMedHolder constructor(group: ViewGroup?, private val listener: MatchBettingMedListener) : BaseViewHolder<MatchBettingTitleMedRow>(group!!, R.layout.match_betting_title_med_row) {

        private val binding = MatchBettingTitleMedRowBinding.bind(itemView)

        override fun bind(item: MatchBettingTitleMedRow) {
            // Each label is hidden when its text is null or empty and shown otherwise; visible()
            // is still needed because a recycled holder may carry the gone state left by an
            // earlier row.
            if (item.code.isNullOrEmpty()) {
                binding.gtvMatchBettingTitleMedCode.gone()
            } else {
                binding.gtvMatchBettingTitleMedCode.visible()
                binding.gtvMatchBettingTitleMedCode.text = item.code
            }
            if (item.title.isNullOrEmpty()) {
                binding.gtvMatchBettingTitleMedTitle.gone()
            } else {
                binding.gtvMatchBettingTitleMedTitle.visible()
                binding.gtvMatchBettingTitleMedTitle.text = item.title
            }
        }
    }
}
