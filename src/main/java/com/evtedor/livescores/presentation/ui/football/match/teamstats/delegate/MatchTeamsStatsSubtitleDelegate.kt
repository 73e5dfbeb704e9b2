/*
 * Renders subtitle rows in a list of displayable items. The adapter asks isForViewType whether the
 * item at a position is a MatchTeamsStatsSubtitleRow, then creates a holder that inflates the
 * subtitle layout, and on bind copies the row's subtitle text into its text view.
 */
package com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.MatchTeamsStatsSubtitleRow
import perform.goal.android.ui.main.GoalTextView

class MatchTeamsStatsSubtitleDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        val item = items[position]
        return item is MatchTeamsStatsSubtitleRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = MatchTeamsStatsSubtitleViewHolder(parent)

    /**
     * Both casts assume the adapter only binds positions for which isForViewType returned true;
     * any other holder or row type would throw a ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as MatchTeamsStatsSubtitleViewHolder).bind(items[position] as MatchTeamsStatsSubtitleRow)
    }

    private inner class MatchTeamsStatsSubtitleViewHolder(viewGroup: ViewGroup) : BaseViewHolder<MatchTeamsStatsSubtitleRow>(viewGroup, R.layout.match_teams_stats_subtitle_row) {

        /**
         * The view is looked up once per holder and reused on every later bind.
         */
        private val subtitle: GoalTextView = itemView.findViewById(R.id.match_teams_stats_subtitle_name)

        override fun bind(item: MatchTeamsStatsSubtitleRow) {
            subtitle.text = item.subtitle
        }
    }
}
