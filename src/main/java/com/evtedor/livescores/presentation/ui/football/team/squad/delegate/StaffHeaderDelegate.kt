/*
 * Renders a staff section header in the team squad list. The adapter asks isForViewType whether
 * the item at a position is a StaffHeaderRow, creates a holder that inflates the staff header
 * layout, and on bind copies the row's title into the holder's position text view.
 */
package com.evtedor.livescores.presentation.ui.football.team.squad.delegate

import android.view.View
import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.squad.row.StaffHeaderRow

import perform.goal.android.ui.main.GoalTextView

class StaffHeaderDelegate : AdapterDelegate<MutableList<out DisplayableItem>>() {
    override fun isForViewType(items: MutableList<out DisplayableItem>, position: Int): Boolean {
        // Claims only StaffHeaderRow items, so the casts in onBindViewHolder hold as long as the
        // adapter routes items by this check.
        return items[position] is StaffHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return SquadHeaderViewHolder(parent)
    }

    override fun onBindViewHolder(
        items: MutableList<out DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as SquadHeaderViewHolder).bind(items.get(position) as StaffHeaderRow)
    }

    private inner class SquadHeaderViewHolder(parent: ViewGroup?) :
        BaseViewHolder<StaffHeaderRow>(parent!!, R.layout.team_squad_staff_header_row) {
        private val positionName: GoalTextView

        override fun bind(item: StaffHeaderRow) {
            positionName.text = item.title
        }

        init {
            // The view is looked up once when the holder is built, so each later bind only sets
            // text on the cached view.
            positionName = itemView.findViewById<View>(R.id.textViewPosition) as GoalTextView
        }
    }
}
