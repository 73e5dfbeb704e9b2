/*
 * Shows a volleyball player's career list through delegates, one per row type, and builds a
 * detached header view for any list position. getHeaderView reads the same items list the adapter
 * displays. It finds the nearest header row at or above a position and fills a newly inflated
 * header layout with that row's column titles.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player.clubs

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.presentation.ui.TeamClickListener
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.delegate.VolleyballPlayerClubsDelegate
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.delegate.VolleyballPlayerClubsExplanationDelegate
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.delegate.VolleyballPlayerClubsHeaderDelegate
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.row.VolleyballPlayerClubsHeaderRow
import com.evtedor.livescores.utils.StringUtils
import perform.goal.android.ui.main.GoalTextView

class VolleyballPlayerClubsAdapter(teamClickListener: TeamClickListener) : ListDelegateAdapter() {

    /**
     * Registers one delegate per row type, so every item class placed in items needs a matching
     * delegate here; only the club rows get the team click listener.
     */
    init {
        delegatesManager.addDelegate(VolleyballPlayerClubsDelegate(teamClickListener))
        delegatesManager.addDelegate(VolleyballPlayerClubsExplanationDelegate())
        delegatesManager.addDelegate(VolleyballPlayerClubsHeaderDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
    }

    /**
     * True only when the item at itemPosition is a header row; the index must lie within items.
     */
    fun isHeader(itemPosition: Int): Boolean {
        return items[itemPosition] is VolleyballPlayerClubsHeaderRow
    }

    /**
     * Returns null when no header sits at or before pos, including when items is empty: size - 1
     * is then -1, which equals NO_POSITION, so the loop never runs.
     */
    fun getHeaderView(list: RecyclerView, pos: Int): View? {
        var itemPosition = pos
        // Clamps a past-the-end position to the last item, e.g. pos 9 with 6 items starts the
        // search at index 5.
        if (itemPosition >= items.size) {
            itemPosition = items.size - 1
        }

        // Walk back from the given position to the nearest header row
        while (itemPosition > RecyclerView.NO_POSITION) {
            val displayable = items[itemPosition]

            if (displayable is VolleyballPlayerClubsHeaderRow) {
                // A new view is inflated on each call and not attached to the list, so it has no
                // parent and the list does not lay it out.
                val view = LayoutInflater.from(list.context).inflate(R.layout.volleyball_player_clubs_header_row, list, false)

                val header1 = view.findViewById<GoalTextView>(R.id.player_clubs_header_year)
                val header2 = view.findViewById<GoalTextView>(R.id.player_clubs_header_team)
                val header3 = view.findViewById<GoalTextView>(R.id.player_clubs_header_appearances)
                val header4 = view.findViewById<GoalTextView>(R.id.player_clubs_header_sayi)
                val header5 = view.findViewById<GoalTextView>(R.id.player_clubs_header_blok)

                // Each of the five slots keeps the layout's default text unless its clubNames
                // entry is non-empty; the entries map in order to year, team, appearances, sayi
                // and blok.
                val clubNames: List<String>? = displayable.clubNames
                if (StringUtils.isNotNullOrEmpty(clubNames?.get(0).orEmpty())) {
                    header1.text = clubNames?.get(0)
                }
                if (StringUtils.isNotNullOrEmpty(clubNames?.get(1).orEmpty())) {
                    header2.text = clubNames?.get(1)
                }
                if (StringUtils.isNotNullOrEmpty(clubNames?.get(2).orEmpty())) {
                    header3.text = clubNames?.get(2)
                }
                if (StringUtils.isNotNullOrEmpty(clubNames?.get(3).orEmpty())) {
                    header4.text = clubNames?.get(3)
                }
                if (StringUtils.isNotNullOrEmpty(clubNames?.get(4).orEmpty())) {
                    header5.text = clubNames?.get(4)
                }

                return view
            }

            --itemPosition
        }

        return null
    }
}
