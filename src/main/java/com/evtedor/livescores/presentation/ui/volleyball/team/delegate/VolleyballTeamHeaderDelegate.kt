/*
 * Shows a league name as a header row inside a list of DisplayableItem. isForViewType claims only
 * positions that hold a VolleyballTeamHeaderRow, and onCreateViewHolder inflates the header
 * layout. onBindViewHolder then copies that row's leagueName into the title view.
 */
package com.evtedor.livescores.presentation.ui.volleyball.team.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.team.row.VolleyballTeamHeaderRow
import perform.goal.android.ui.main.GoalTextView

class VolleyballTeamHeaderDelegate :
    AdapterDelegate<List<DisplayableItem>>() {
    override
    fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is VolleyballTeamHeaderRow
    }

    override
    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TableHeaderRowViewHolder(parent)
    }

    override
    fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Both casts throw ClassCastException if this is called for a holder not made by
        // onCreateViewHolder or for an item that is not a VolleyballTeamHeaderRow, so it must only
        // run for positions isForViewType accepted.
        val vh = holder as TableHeaderRowViewHolder
        vh.bind(items[position] as VolleyballTeamHeaderRow)
    }

    private inner class TableHeaderRowViewHolder constructor(parent: ViewGroup) :
        BaseViewHolder<VolleyballTeamHeaderRow>(parent, R.layout.volleyball_team_header_row) {
        private var tvTableTitle: GoalTextView = itemView.findViewById(R.id.tv_table_row_title)
        override fun bind(item: VolleyballTeamHeaderRow) {
            tvTableTitle.text = item.leagueName
        }
    }
}
