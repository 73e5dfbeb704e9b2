/*
 * Renders the column titles of the rugby competition table. The delegate claims positions holding
 * a RugbyCompetitionTableHeaderRow and inflates the header layout. Its holder then copies the
 * row's titleList into ten column labels in a fixed order.
 */
package com.evtedor.livescores.presentation.ui.rugby.competition.tables.delegate

import android.view.ViewGroup
import android.widget.TextView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.row.RugbyCompetitionTableHeaderRow

class RugbyCompetitionTableHeaderDelegate : AdapterDelegate<MutableList<out DisplayableItem>>() {

    override fun isForViewType(items: MutableList<out DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyCompetitionTableHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TableHeaderRowViewHolder(parent)
    }

    /**
     * The casts rely on isForViewType having matched this position to a header row.
     */
    override fun onBindViewHolder(items: MutableList<out DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as TableHeaderRowViewHolder).bind(items[position] as RugbyCompetitionTableHeaderRow)
    }

    /**
     * A null parent fails at the !! before the layout is inflated.
     */
    private inner class TableHeaderRowViewHolder(group: ViewGroup?)
        : BaseViewHolder<RugbyCompetitionTableHeaderRow>(group!!, R.layout.rugby_competition_table_row_header) {

        /**
         * There is one label per table column, and bind fills each one from the matching titleList
         * index.
         */
        private val tvPosition: TextView = itemView.findViewById(R.id.table_row_position)
        private val tvTeamName: TextView = itemView.findViewById(R.id.table_row_team)
        private val tvPlayed: TextView = itemView.findViewById(R.id.table_row_played)
        private val tvWin: TextView = itemView.findViewById(R.id.table_row_won)
        private val tvDraw: TextView = itemView.findViewById(R.id.table_row_draw)
        private val tvLost: TextView = itemView.findViewById(R.id.table_row_lost)
        private val tvScored: TextView = itemView.findViewById(R.id.table_row_scored)
        private val tvConceded: TextView = itemView.findViewById(R.id.table_row_conceded)
        private val tvAvg: TextView = itemView.findViewById(R.id.table_row_goal_average)
        private val tvPoints: TextView = itemView.findViewById(R.id.table_row_points)

        /**
         * Titles are read by index: 0 position, 1 team, 2 played, 3 won, 4 draw, 5 lost, 6 scored,
         * 7 conceded, 8 average and 9 points. A non-null titleList therefore needs at least ten
         * entries. A null titleList, or a null entry, leaves that label as an empty string.
         */
        override fun bind(item: RugbyCompetitionTableHeaderRow) {
            tvPosition.text = item.titleList?.get(0) ?: ""
            tvTeamName.text = item.titleList?.get(1) ?: ""
            tvPlayed.text = item.titleList?.get(2) ?: ""
            tvWin.text = item.titleList?.get(3) ?: ""
            tvDraw.text = item.titleList?.get(4) ?: ""
            tvLost.text = item.titleList?.get(5) ?: ""
            tvScored.text = item.titleList?.get(6) ?: ""
            tvConceded.text = item.titleList?.get(7) ?: ""
            tvAvg.text = item.titleList?.get(8) ?: ""
            tvPoints.text = item.titleList?.get(9) ?: ""
        }
    }
}
