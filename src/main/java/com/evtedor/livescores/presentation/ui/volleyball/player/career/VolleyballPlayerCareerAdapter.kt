/*
 * Builds the list adapter for a volleyball player's career screen and answers sticky-header
 * questions about its rows. The init block registers one delegate per row kind: career and club
 * rows, their headers, club explanations, empty and no-content states, and ad banners. Whatever
 * rows are set into items are then drawn by a matching delegate. isHeader and getHeaderView serve
 * a sticky header decoration. The first marks header positions, and the second walks back from a
 * position to the nearest header above it and inflates that header's layout.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player.career

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.VolleyTeamClickListener
import com.evtedor.livescores.presentation.ui.football.player.career.row.PlayerCareerHeaderRow
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.NoContentDelegate
import com.evtedor.livescores.presentation.ui.volleyball.player.career.delegate.VolleyballPlayerCareerDelegate
import com.evtedor.livescores.presentation.ui.volleyball.player.career.delegate.VolleyballPlayerCareerHeaderDelegate
import com.evtedor.livescores.presentation.ui.volleyball.player.career.row.VolleyballPlayerCareerHeaderRow
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.delegate.VolleyballPlayerClubsDelegate
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.delegate.VolleyballPlayerClubsExplanationDelegate
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.delegate.VolleyballPlayerClubsHeaderDelegate
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.row.VolleyballPlayerClubsHeaderRow

class VolleyballPlayerCareerAdapter(
    teamClickListener: VolleyTeamClickListener,
    categoryListener: VolleyballPlayerCareerCategoryListener,
    languageHelper: LanguageHelper
) : ListDelegateAdapter() {

    init {
        delegatesManager.addDelegate(VolleyballPlayerCareerDelegate(teamClickListener))
        delegatesManager.addDelegate(VolleyballPlayerCareerHeaderDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(NoContentDelegate(languageHelper))
        delegatesManager.addDelegate(VolleyballPlayerClubsDelegate(null))
        delegatesManager.addDelegate(VolleyballPlayerClubsExplanationDelegate())
        delegatesManager.addDelegate(VolleyballPlayerClubsHeaderDelegate())
    }

    /**
     * True only for the two header row kinds. The position must be inside items, or the lookup
     * throws.
     */
    fun isHeader(position: Int): Boolean {
        return items[position] is VolleyballPlayerCareerHeaderRow || items[position] is VolleyballPlayerClubsHeaderRow
    }

    fun getHeaderView(parent: RecyclerView, position: Int): View? {
        var position = position
        // Clamps a position past the end to the last row so the backward scan starts in range.
        // With an empty list this gives -1, the loop is skipped and null is returned.
        if (position >= items.size) position = items.size - 1
        // Scans upward to the closest header. For example, with items [careerHeader, season,
        // season, clubsHeader, club], position 2 ends at index 0 and gets the career header
        // layout, while position 4 gets the clubs header layout.
        while (position > -1) {
            val row = items[position]
            if (row is VolleyballPlayerCareerHeaderRow) {
                // Each call inflates a fresh, unattached view (attachToRoot false), which is not
                // bound to the row's data here.
                return LayoutInflater.from(parent.context).inflate(
                    R.layout.volley_player_career_header_row,
                    parent, false
                )
            } else if (row is VolleyballPlayerClubsHeaderRow) {
                return LayoutInflater.from(parent.context).inflate(
                    R.layout.volleyball_player_clubs_header_row,
                    parent, false
                )
            }
            --position
        }

        // Reached only when no header row sits at or above the position.
        return null
    }
}
