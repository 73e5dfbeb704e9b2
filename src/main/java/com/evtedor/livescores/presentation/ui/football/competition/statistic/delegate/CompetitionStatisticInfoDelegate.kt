/*
 * Adapter delegate that renders CompetitionStatisticInfoStatisticRow items as a single-text info
 * row. isForViewType claims matching positions, onCreateViewHolder inflates
 * competition_stats_info_row, and onBindViewHolder writes the row's title into the view.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic.delegate

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.statistic.row.CompetitionStatisticInfoStatisticRow

import perform.goal.android.ui.main.GoalTextView

class CompetitionStatisticInfoDelegate : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Makes this delegate handle a position only when the item there is a
     * CompetitionStatisticInfoStatisticRow.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) =
        items[position] is CompetitionStatisticInfoStatisticRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        CompetitionStatisticInfoVH(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Both casts assume isForViewType matched this position; any other holder or item type
        // throws ClassCastException.
        val viewHolder: CompetitionStatisticInfoVH = (holder as CompetitionStatisticInfoVH)
        items[position].let { model: DisplayableItem ->
            viewHolder.bind(model as CompetitionStatisticInfoStatisticRow)
        }
    }

    private class CompetitionStatisticInfoVH(parent: ViewGroup) : BaseViewHolder<CompetitionStatisticInfoStatisticRow>(parent, R.layout.competition_stats_info_row) {

        private var statisticType: GoalTextView = itemView.findViewById(R.id.competition_info_stats)


        /**
         * Shows the row's title text and nothing else.
         */
        override fun bind(item: CompetitionStatisticInfoStatisticRow) {
            statisticType.text = item.title

        }
    }
}
