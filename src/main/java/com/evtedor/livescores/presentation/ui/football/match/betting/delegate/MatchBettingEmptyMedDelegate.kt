/*
 * Sizes an empty spacer row in the betting list by setting the root view's height from the row's
 * height value, converted from dp to pixels. The delegate handles MatchBettingEmptyMedRow items,
 * and its holder reads the inflated layout through view binding.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegate

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.MatchBettingEmptyMedRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.row.MatchBettingEmptyMedRow
import com.evtedor.livescores.utils.pxFromDp

class MatchBettingEmptyMedDelegate : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MatchBettingEmptyMedRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MatchBettingEmptyMedHolder(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as MatchBettingEmptyMedHolder).bind(items[position] as MatchBettingEmptyMedRow)
    }

    private class MatchBettingEmptyMedHolder(parent: ViewGroup)
        : BaseViewHolder<MatchBettingEmptyMedRow>(parent, R.layout.match_betting_empty_med_row) {

        private val binding = MatchBettingEmptyMedRowBinding.bind(itemView)
        override fun bind(item: MatchBettingEmptyMedRow) {
            // A height of 10 gives a 10 dp row. Both 5 and every other value, such as 0 or 20,
            // give 2 dp, so only 10 changes the result.
            when (item.height) {
                5 -> {
                    binding.root.layoutParams.height = pxFromDp(context, 2f)
                }
                10 -> {
                    binding.root.layoutParams.height = pxFromDp(context, 10f)
                }
                else -> {
                    binding.root.layoutParams.height = pxFromDp(context, 2f)
                }
            }
        }
    }
}
