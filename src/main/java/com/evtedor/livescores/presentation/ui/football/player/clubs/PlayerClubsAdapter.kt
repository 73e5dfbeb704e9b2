/*
 * Feeds a player's or coach's club list to a RecyclerView by registering one delegate per row type
 * with the inherited delegates manager. It also has two helpers, isHeader and getHeaderView, that
 * read the inherited items list, so their answers follow whatever list was last set on the
 * adapter. getHeaderView inflates a new, unattached header view on each call and does not set any
 * text in it.
 */
package com.evtedor.livescores.presentation.ui.football.player.clubs

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.TeamClickListener
import com.evtedor.livescores.presentation.ui.football.player.clubs.delegate.CoachClubsDelegate
import com.evtedor.livescores.presentation.ui.football.player.clubs.delegate.CoachClubsHeaderDelegate
import com.evtedor.livescores.presentation.ui.football.player.clubs.delegate.PlayerClubsDelegate
import com.evtedor.livescores.presentation.ui.football.player.clubs.delegate.PlayerClubsExplanationDelegate
import com.evtedor.livescores.presentation.ui.football.player.clubs.delegate.PlayerClubsHeaderDelegate
import com.evtedor.livescores.presentation.ui.football.player.clubs.row.CoachClubsHeaderRow
import com.evtedor.livescores.presentation.ui.football.player.clubs.row.PlayerClubsHeaderRow
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate

class PlayerClubsAdapter(
    teamClickListener: TeamClickListener,
    languageHelper: LanguageHelper
) : ListDelegateAdapter() {

    /**
     * Each row type that PlayerClubsPresenter emits has a delegate here: coach rows, club rows,
     * both header types and explanation rows.
     */
    init {
        delegatesManager.apply {
            addDelegate(PlayerClubsDelegate(teamClickListener, languageHelper))
            addDelegate(PlayerClubsExplanationDelegate())
            addDelegate(PlayerClubsHeaderDelegate(languageHelper))
            addDelegate(EmptyDelegate())
            addDelegate(AdsBannerDelegate())
            addDelegate(CoachClubsDelegate(teamClickListener, languageHelper))
            addDelegate(CoachClubsHeaderDelegate(languageHelper))
        }
    }

    /**
     * True only for the two header row types. The position must lie inside items, or the list
     * access throws.
     */
    fun isHeader(position: Int): Boolean {
        return items[position] is PlayerClubsHeaderRow ||
                items[position] is CoachClubsHeaderRow
    }

    fun getHeaderView(list: RecyclerView, pos: Int): View? {
        var position = pos
        // A position past the end is clamped to the last item, so pos 12 with 10 items scans from
        // index 9. On an empty list the position becomes -1 and the loop runs zero times.
        if (position >= items.size)
            position = items.size - 1

        // Walk back to the closest header at or above the position
        for (i in position downTo 0) {
            val item = items[i]
            // Player header rows inflate player_clubs_header_row with attachToRoot false, so the
            // caller gets a detached view.
            if (item is PlayerClubsHeaderRow) {
                val playerClubsHeader = LayoutInflater.from(list.context)
                    .inflate(R.layout.player_clubs_header_row, list, false)
                return playerClubsHeader
            }

            // Coach header rows use the same paper_coach_clubs_header_row layout that
            // CoachClubsHeaderDelegate binds.
            if (item is CoachClubsHeaderRow) {
                val playerClubsHeader = LayoutInflater.from(list.context)
                    .inflate(R.layout.paper_coach_clubs_header_row, list, false)
                return playerClubsHeader
            }
        }
        // Null when no header row lies at or above the position, including on an empty list.
        return null
    }
}
