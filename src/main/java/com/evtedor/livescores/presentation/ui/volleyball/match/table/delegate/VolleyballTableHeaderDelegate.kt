/*
 * Fills the header row of a volleyball match table with column titles taken from
 * VolleyballTableHeaderRow.titleList. The delegate claims header rows and builds a
 * TableHeaderRowViewHolder for each view, and the holder writes one title into each column.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate

import android.view.ViewGroup
import android.widget.TextView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.match.table.row.VolleyballTableHeaderRow

class VolleyballTableHeaderDelegate:AdapterDelegate<List<DisplayableItem>>(){
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return  items[position] is VolleyballTableHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TableHeaderRowViewHolder(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as TableHeaderRowViewHolder).bind(items[position] as VolleyballTableHeaderRow)
    }


    /**
     * group!! throws NullPointerException if no parent is given; because the holder is an inner
     * class, each instance also refers to its delegate.
     */
    private inner class TableHeaderRowViewHolder (group: ViewGroup?) : BaseViewHolder<VolleyballTableHeaderRow>(group!!, R.layout.volleyball_table_row_header){

        private val tvPosition:TextView = itemView.findViewById(R.id.table_row_position)
        private val tvTeamName:TextView = itemView.findViewById(R.id.table_row_team)
        private val tvPlayed:TextView = itemView.findViewById(R.id.table_row_played)
        private val tvWin:TextView = itemView.findViewById(R.id.table_row_won)
        private val tvLost:TextView = itemView.findViewById(R.id.table_row_lost)
        private val tvSet:TextView = itemView.findViewById(R.id.table_row_set)
        private val tvPoints:TextView = itemView.findViewById(R.id.table_row_points)

        override fun bind(item: VolleyballTableHeaderRow) {
            // Titles are read by fixed index, from 0 for position to 6 for points; a null
            // titleList leaves every column blank, and a list with fewer than seven entries throws
            // IndexOutOfBoundsException at the first missing index.
            tvPosition.text = item.titleList?.get(0) ?: ""
            tvTeamName.text = item.titleList?.get(1) ?: ""
            tvPlayed.text = item.titleList?.get(2) ?: ""
            tvWin.text = item.titleList?.get(3) ?: ""
            tvLost.text = item.titleList?.get(4) ?: ""
            tvSet.text = item.titleList?.get(5) ?: ""
            tvPoints.text = item.titleList?.get(6) ?: ""
        }
    }
}
