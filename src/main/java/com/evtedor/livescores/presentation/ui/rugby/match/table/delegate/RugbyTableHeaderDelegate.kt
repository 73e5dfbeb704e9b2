/*
 * Binds the title row of the rugby standings table. The delegate claims positions holding a
 * RugbyTableHeaderRow and builds a holder that inflates rugby_table_row_header and looks up ten
 * labels. On bind, the holder copies entries of the row's titleList into those labels by fixed
 * index. A null list, or a null entry, leaves the matching label empty.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.table.delegate

import android.view.ViewGroup
import android.widget.TextView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.table.row.RugbyTableHeaderRow

class RugbyTableHeaderDelegate : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyTableHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TableHeaderRowViewHolder(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val tablePlayerHeader = holder as TableHeaderRowViewHolder
        val item = items[position] as RugbyTableHeaderRow
        tablePlayerHeader.bind(item)
    }

    /**
     * As an inner class, each holder keeps a reference to its delegate.
     */
    private inner class TableHeaderRowViewHolder(parent: ViewGroup) : BaseViewHolder<RugbyTableHeaderRow>(parent, R.layout.rugby_table_row_header) {

        private val tvPosition: TextView = itemView.findViewById(R.id.table_row_position)
        private val tvTeamName: TextView = itemView.findViewById(R.id.table_row_team )
        private val tvPlayed: TextView = itemView.findViewById(R.id.table_row_played)
        private val tvWin: TextView = itemView.findViewById(R.id.table_row_won )
        private val tvDraw: TextView = itemView.findViewById(R.id.table_row_draw )
        private val tvLost: TextView = itemView.findViewById(R.id.table_row_lost )
        /**
         * The label named for sets is found under the player-position id.
         */
        private val tvSet: TextView = itemView.findViewById(R.id.table_row_player_position )
        private val tvPoints: TextView = itemView.findViewById(R.id.table_row_points )
        private val tvGoalShort: TextView = itemView.findViewById(R.id.table_row_goal_scored_short )
        private val tvGoalAverage: TextView = itemView.findViewById(R.id.table_row_goal_average )


        /**
         * Indexes 0 to 6 fill the labels in the order they are declared, but the last three do
         * not: index 7 goes to goal average, 8 to the short goal column and 9 to points. So with
         * ten titles the tenth appears in the points column. Any change to the header's column
         * order must change these indexes too.
         */
        override fun bind(item: RugbyTableHeaderRow) {
            tvPosition.text = item.titleList?.get(0)?:""
            tvTeamName.text = item.titleList?.get(1)?:""
            tvPlayed.text = item.titleList?.get(2)?:""
            tvWin.text = item.titleList?.get(3)?:""
            tvDraw.text = item.titleList?.get(4)?:""
            tvLost.text = item.titleList?.get(5)?:""
            tvSet.text = item.titleList?.get(6)?:""
            tvGoalAverage.text = item.titleList?.get(7)?:""
            tvGoalShort.text = item.titleList?.get(8)?:""
            tvPoints.text = item.titleList?.get(9)?:""
        }
    }
}
