/*
 * Shows a TeamInfoStatisticRow as a single line of text in a delegate-driven list. isForViewType
 * claims the positions that hold this row type. onCreateViewHolder inflates
 * competition_stats_info_row. onBindViewHolder copies the row's title into that view.
 */
package com.evtedor.livescores.presentation.ui.football.team.top.players.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamInfoStatisticRow
import perform.goal.android.ui.main.GoalTextView

class TeamStatisticInfoDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is TeamInfoStatisticRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TeamStatisticInfoVH(parent)
    }

    /**
     * Both casts hold only when the position passed isForViewType and the holder came from this
     * delegate's onCreateViewHolder; any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, viewHolder: BaseViewHolder<*>) {
        (viewHolder as TeamStatisticInfoVH).bind(items[position] as TeamInfoStatisticRow)
    }

    private class TeamStatisticInfoVH constructor(parent: ViewGroup) : BaseViewHolder<TeamInfoStatisticRow>(parent, R.layout.competition_stats_info_row) {

        /**
         * Looked up once per holder and reused on every rebind.
         */
        private var statisticType: GoalTextView = itemView.findViewById(R.id.competition_info_stats)

        override fun bind(item: TeamInfoStatisticRow) {
            statisticType.text = item.title
        }
    }
}
