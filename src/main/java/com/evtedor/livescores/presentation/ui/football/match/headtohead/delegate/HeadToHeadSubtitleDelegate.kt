/*
 * Renders HeadToHeadSubtitleRow items as a single line of text. The delegate claims rows of that
 * type, creates a holder that inflates the team subtitle card layout, and binds the row's title
 * into the holder's text view.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.HeadToHeadSubtitleRow
import perform.goal.android.ui.main.GoalTextView

/** A subtitle inside a head-to-head section. */
class HeadToHeadSubtitleDelegate : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * Claims a position only when its item is a HeadToHeadSubtitleRow, so the casts in
     * onBindViewHolder always hold.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is HeadToHeadSubtitleRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = SubtitleVH(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as SubtitleVH).bind(items[position] as HeadToHeadSubtitleRow)
    }

    private class SubtitleVH(parent: ViewGroup) : BaseViewHolder<HeadToHeadSubtitleRow>(parent, R.layout.cardview_team_subtitle) {
        private val subtitle: GoalTextView = itemView.findViewById(R.id.cardview_team_subtitle)

        override fun bind(item: HeadToHeadSubtitleRow) {
            subtitle.text = item.title
        }
    }
}
