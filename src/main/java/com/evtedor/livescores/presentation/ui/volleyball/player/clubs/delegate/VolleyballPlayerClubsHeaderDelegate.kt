/*
 * Binds the header row of a volleyball player's club list into a layout with two labels. The
 * delegate claims positions that hold a VolleyballPlayerClubsHeaderRow and creates its view
 * holder. On bind it casts both holder and row and passes the row to the holder. The holder
 * switches the layout to right-to-left for RTL default locales and fills the year and team labels
 * from the first two club names.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player.clubs.delegate

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.row.VolleyballPlayerClubsHeaderRow
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class VolleyballPlayerClubsHeaderDelegate : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is VolleyballPlayerClubsHeaderRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return VPlayerClubsHeaderViewHolder(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Both casts assume the adapter only sends this delegate positions that isForViewType
        // accepted and holders that onCreateViewHolder made.
        val viewHolder = holder as VPlayerClubsHeaderViewHolder
        val row = items[position] as VolleyballPlayerClubsHeaderRow
        viewHolder.bind(row)
    }

    private inner class VPlayerClubsHeaderViewHolder(parent: ViewGroup) : BaseViewHolder<VolleyballPlayerClubsHeaderRow>(parent, R.layout.volleyball_player_clubs_header_row) {
        private val yearLabel : GoalTextView = itemView.findViewById(R.id.player_clubs_header_year)
        private val teamLabel : GoalTextView = itemView.findViewById(R.id.player_clubs_header_team)
        private val container: ConstraintLayout = itemView.findViewById(R.id.container)

        override fun bind(row: VolleyballPlayerClubsHeaderRow) {
            val locale = Locale.getDefault()
            // Direction is only ever set to RTL here and never set back, so a recycled holder
            // keeps any RTL direction it was given earlier.
            if (RTLUtils.isRTL(locale)) {
                container.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }

            // Entries 0 and 1 are read by index, so clubNames needs at least two entries. Entry 0
            // fills the year label and entry 1 the team label. A label whose entry fails the check
            // keeps its previous text.
            row?.clubNames.let {
                if(StringUtils.isNotNullOrEmpty(it?.get(0) ?: "")) {
                    yearLabel.text = it?.get(0)
                }
                if(StringUtils.isNotNullOrEmpty(it?.get(1) ?: "")) {
                    teamLabel.text = it?.get(1)
                }
            }
        }

    }
}
