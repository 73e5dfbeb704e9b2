/*
 * Shows the player career and clubs lists from one mixed list of rows. Each row kind gets its own
 * delegate, registered on delegatesManager inherited from ListDelegateAdapter, which picks the
 * view for each item. The adapter also serves a sticky-header decoration. isHeader marks header
 * rows, and getHeaderView walks back to the nearest header above a position and inflates a new
 * copy of that header's layout with translated column titles. The listeners and languageHelper
 * given to the constructor are passed on to the delegates that need them.
 */
package com.evtedor.livescores.presentation.ui.football.player.career

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.PlayerMatchesClickListener
import com.evtedor.livescores.presentation.ui.TeamClickListener
import com.evtedor.livescores.presentation.ui.football.player.career.delegate.PlayerCareerCategoryDelegate
import com.evtedor.livescores.presentation.ui.football.player.career.delegate.PlayerCareerDelegate
import com.evtedor.livescores.presentation.ui.football.player.career.delegate.PlayerCareerHeaderDelegate
import com.evtedor.livescores.presentation.ui.football.player.career.row.PlayerCareerHeaderRow
import com.evtedor.livescores.presentation.ui.football.player.clubs.delegate.CoachClubsDelegate
import com.evtedor.livescores.presentation.ui.football.player.clubs.delegate.CoachClubsHeaderDelegate
import com.evtedor.livescores.presentation.ui.football.player.clubs.delegate.PlayerClubsDelegate
import com.evtedor.livescores.presentation.ui.football.player.clubs.delegate.PlayerClubsExplanationDelegate
import com.evtedor.livescores.presentation.ui.football.player.clubs.delegate.PlayerClubsHeaderDelegate
import com.evtedor.livescores.presentation.ui.football.player.clubs.row.PlayerClubsHeaderRow
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.NoContentDelegate
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.delegate.VolleyballPlayerClubsDelegate
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.delegate.VolleyballPlayerClubsExplanationDelegate
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.delegate.VolleyballPlayerClubsHeaderDelegate
import com.evtedor.livescores.utils.RTLUtils

import java.util.Locale

class PlayerCareerAdapter(
    teamClickListener: TeamClickListener, playerMatchesClickListener: PlayerMatchesClickListener,
    categoryListener: PlayerCareerCategoryListener, val languageHelper: LanguageHelper
) : ListDelegateAdapter() {

    /**
     * Each row type placed in items needs its delegate registered here. Football player, coach and
     * volleyball club rows, empty and no-content placeholders and ad banners all share this one
     * adapter.
     */
    init {
        delegatesManager.addDelegate(PlayerCareerCategoryDelegate(categoryListener))
        delegatesManager.addDelegate(PlayerCareerDelegate(playerMatchesClickListener))
        delegatesManager.addDelegate(PlayerCareerHeaderDelegate(teamClickListener, languageHelper))
        delegatesManager.addDelegate(PlayerClubsDelegate(teamClickListener, languageHelper))
        delegatesManager.addDelegate(
            PlayerClubsExplanationDelegate()
        )
        delegatesManager.addDelegate(PlayerClubsHeaderDelegate(languageHelper))
        delegatesManager.addDelegate(CoachClubsDelegate(teamClickListener, languageHelper))
        delegatesManager.addDelegate(
            CoachClubsHeaderDelegate(languageHelper)
        )
        delegatesManager.addDelegate(VolleyballPlayerClubsDelegate(teamClickListener))
        delegatesManager.addDelegate(
            VolleyballPlayerClubsExplanationDelegate()
        )
        delegatesManager.addDelegate(VolleyballPlayerClubsHeaderDelegate())
        delegatesManager.addDelegate(
            EmptyDelegate()
        )
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(NoContentDelegate(languageHelper))
    }

    /**
     * Only these two row classes count as sticky headers, and every other item returns false. The
     * position indexes items directly, so it must be inside the list.
     */
    fun isHeader(position: Int): Boolean {
        return (items[position] is PlayerCareerHeaderRow
                || items[position] is PlayerClubsHeaderRow)
    }

    /**
     * Builds the view the sticky decoration draws at the top. It scans backwards from position to
     * the nearest header row and inflates a new unattached view on every call. For example, with
     * items [ad, careerHeader, row, row] and position 3, the scan checks 3, 2 and 1 and returns a
     * season/team header. It returns null when nothing at or above position is a header.
     */
    fun getHeaderView(parent: RecyclerView, position: Int): View? {
        var position = position
        // Clamps an out-of-range position to the last index, so position 5 with 3 items starts at
        // 2. With an empty list the start becomes -1, the loop runs zero times and the method
        // returns null.
        if (position >= items.size) {
            position = items.size - 1
        }
        // The scan includes position itself, so a header row at that position returns its own
        // header view.
        for (i in position downTo 0) {
            if (items[i] is PlayerCareerHeaderRow) {
                val header: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.player_career_header_row, parent, false)
                val tv_season: TextView =
                    header.findViewById<TextView>(R.id.tv_player_career_header_season)
                val tv_team: TextView =
                    header.findViewById<TextView>(R.id.tv_player_career_header_team)
                // Column titles are looked up by key through languageHelper rather than taken from
                // string resources.
                tv_season.text = languageHelper.getStrKey("season")
                tv_team.text = languageHelper.getStrKey("team")
                // Direction is set from the device default locale because the inflated view is not
                // attached to a parent to inherit it from.
                val locale = Locale.getDefault()
                if (RTLUtils.isRTL(locale))
                    header.layoutDirection = View.LAYOUT_DIRECTION_RTL
                else
                    header.layoutDirection = View.LAYOUT_DIRECTION_LTR

                return header

            } else if (items[i] is PlayerClubsHeaderRow) {
                // Club sections use a separate layout whose columns are titled with the "years"
                // and "team" keys instead of "season".
                val header: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.player_clubs_header_row, parent, false)
                val tv_year: TextView =
                    header.findViewById<TextView>(R.id.player_clubs_header_year)
                val tv_team: TextView =
                    header.findViewById<TextView>(R.id.player_clubs_header_team)
                tv_year.text = languageHelper.getStrKey("years")
                tv_team.text = languageHelper.getStrKey("team")

                val locale = Locale.getDefault()
                if (RTLUtils.isRTL(locale))
                    header.layoutDirection = View.LAYOUT_DIRECTION_RTL
                else
                    header.layoutDirection = View.LAYOUT_DIRECTION_LTR
                return header
            }
        }
        return null

    }
}
