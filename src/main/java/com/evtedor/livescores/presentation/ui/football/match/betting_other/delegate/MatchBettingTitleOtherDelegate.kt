/*
 * Shows a header row for the betting list with an optional code and an optional title. The
 * delegate claims positions that hold a MatchBettingTitleOtherRow, and the holder fills the two
 * text views from the row. Each view is hidden on its own when its value is null or empty, so the
 * row can show both, one or neither.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.MatchBettingTitleOtherRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting_other.MatchBettingOtherListener
import com.evtedor.livescores.presentation.ui.football.match.betting_other.MatchBettingTitleOtherRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

internal class MatchBettingTitleOtherDelegate(private val listener: MatchBettingOtherListener) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is MatchBettingTitleOtherRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        MatchBettingTitleOtherHolder(parent, listener)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) =
        (holder as MatchBettingTitleOtherHolder).bind(items[position] as MatchBettingTitleOtherRow)

    private class MatchBettingTitleOtherHolder(group: ViewGroup, private val listener: MatchBettingOtherListener) :
        BaseViewHolder<MatchBettingTitleOtherRow>(group, R.layout.match_betting_title_other_row) {

        private val binding = MatchBettingTitleOtherRowBinding.bind(itemView)

        override fun bind(item: MatchBettingTitleOtherRow): Unit = with(binding) {

            // Visibility is set in both branches because a recycled holder may still carry the
            // visibility of an earlier row.
            if (item.code.isNullOrEmpty()) {
                gtvMatchBettingTitleOtherCode.gone()
            } else {
                gtvMatchBettingTitleOtherCode.visible()
                gtvMatchBettingTitleOtherCode.text = item.code
            }

            // The title is checked separately from the code. For example, a null code with a
            // non-empty title shows only the title view.
            if (item.title.isNullOrEmpty()) {
                gtvMatchBettingTitleOtherTitle.gone()
            } else {
                gtvMatchBettingTitleOtherTitle.visible()
                gtvMatchBettingTitleOtherTitle.text = item.title
            }
        }
    }
}
