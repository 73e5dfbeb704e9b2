/*
 * Adapter delegate that renders CompetitionStatisticNoDataRow items as a "no record" row. It
 * claims only positions holding that row type, inflates competition_stats_no_record_row, and binds
 * by passing the row's noRecordTitle to the view's setText. It follows the same isForViewType,
 * create and bind order as the other statistic delegates.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic.delegate

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.statistic.row.CompetitionStatisticNoDataRow

import perform.goal.android.ui.main.GoalTextView

class CompetitionStatisticNoRecordDelegate : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Claims a position only when the item there is a CompetitionStatisticNoDataRow.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) =
        items[position] is CompetitionStatisticNoDataRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        CompetitionStatisticNoRecordVH(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Safe only because the holder came from this delegate's onCreateViewHolder and the item
        // passed isForViewType; otherwise the casts throw ClassCastException.
        val viewHolder: CompetitionStatisticNoRecordVH = (holder as CompetitionStatisticNoRecordVH)
        items[position].let { model: DisplayableItem ->
            viewHolder.bind(model as CompetitionStatisticNoDataRow)
        }
    }

    private class CompetitionStatisticNoRecordVH(parent: ViewGroup) : BaseViewHolder<CompetitionStatisticNoDataRow>(parent, R.layout.competition_stats_no_record_row) {

        private var noRecordTitle: GoalTextView = itemView.findViewById(R.id.no_record_title)


        /**
         * Passes noRecordTitle to setText, the row's only content.
         */
        override fun bind(item: CompetitionStatisticNoDataRow) {
            noRecordTitle.setText(item.noRecordTitle)
        }
    }
}
