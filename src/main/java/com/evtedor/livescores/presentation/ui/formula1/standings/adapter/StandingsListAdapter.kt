/*
 * Adapts the standings row list to a RecyclerView by registering one delegate per row kind, plus a
 * divider delegate and an empty delegate. Separately, it can build a standalone header view for
 * any position. isHeader reports whether a position holds a driver or team header row.
 * getHeaderView scans backwards from a position to the nearest such header and inflates a fresh
 * copy of its layout, filled with localized labels, so a caller can show the header that governs
 * that position.
 */
package com.evtedor.livescores.presentation.ui.formula1.standings.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.formula1.standings.StandingsTabClickListener
import com.evtedor.livescores.presentation.ui.formula1.standings.delegate.PilotRankDelegate
import com.evtedor.livescores.presentation.ui.formula1.standings.delegate.PilotStandingsHeaderDelegate
import com.evtedor.livescores.presentation.ui.formula1.standings.delegate.StandingsFilterDelegate
import com.evtedor.livescores.presentation.ui.formula1.standings.delegate.TeamRankDelegate
import com.evtedor.livescores.presentation.ui.formula1.standings.delegate.TeamStandingsHeaderDelegate
import com.evtedor.livescores.presentation.ui.formula1.standings.row.PilotStandingHeaderRow
import com.evtedor.livescores.presentation.ui.formula1.standings.row.TeamStandingHeaderRow
import com.evtedor.livescores.presentation.ui.shared.divider.delegate.DividerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.utils.RTLUtils
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class StandingsListAdapter(val listener: StandingsTabClickListener, val languageHelper: LanguageHelper)
    : ListDelegateAdapter() {

    /**
     * Header delegates keep the LanguageHelper itself, while the two rank delegates receive only
     * the language code read at construction time, so they keep that code for the adapter's
     * lifetime.
     */
    init {
        delegatesManager.addDelegate(StandingsFilterDelegate(listener, languageHelper))
        delegatesManager.addDelegate(PilotStandingsHeaderDelegate(languageHelper)) /* Pilots */
        delegatesManager.addDelegate(PilotRankDelegate(languageHelper.getSelectedLanguageCode())) /* Pilots */
        delegatesManager.addDelegate(TeamRankDelegate(languageHelper.getSelectedLanguageCode())) /* Teams */
        delegatesManager.addDelegate(TeamStandingsHeaderDelegate(languageHelper)) /* Teams */
        delegatesManager.addDelegate(DividerDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
    }

    /**
     * The index must lie within items, because indexing outside that range throws instead of
     * returning false.
     */
    fun isHeader(i: Int): Boolean {

        return items[i] is PilotStandingHeaderRow || items[i] is TeamStandingHeaderRow
    }

    /**
     * Positions past the end are clamped to the last index, and the scan then moves toward index
     * 0. With items [tab, driverHeader, row, row] and position 3, it checks 3 and 2, then returns
     * the driver header found at 1. If there is no header at or before the position, including
     * when items is empty (the start index becomes -1), it returns null.
     */
    fun getHeaderView(list: RecyclerView, position: Int): View? {

        var itemPosition = position

        if (itemPosition >= items.size)
            itemPosition = items.size - 1

        while (itemPosition > -1) {

            val item = items[itemPosition]

            if (item is PilotStandingHeaderRow) {

                // A new view is inflated on every call and nothing is cached. attachToRoot is
                // false, so the list is used only for layout params and context.
                val headerView = LayoutInflater.from(list.context).inflate(R.layout.pilot_standings_row_header, list, false)
                val rankPosition: GoalTextView = headerView.findViewById(R.id.rank_row_position)
                val pilotName: GoalTextView = headerView.findViewById(R.id.pilot_row_name)
                val pilotPodium: GoalTextView= headerView.findViewById(R.id.player_podium_short)
                val pilotWin: GoalTextView = headerView.findViewById(R.id.player_win_short)
                val pilotTeam: GoalTextView = headerView.findViewById(R.id.player_team_logo)
                val rankPoints: GoalTextView = headerView.findViewById(R.id.rank_row_points)

                // The layout direction follows the device default locale, not the language chosen
                // in LanguageHelper.
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    headerView.layoutDirection = View.LAYOUT_DIRECTION_RTL
                } else {
                    headerView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                }

                // Every label comes from a LanguageHelper string key, so the header follows the
                // app's selected language.
                rankPosition.text = languageHelper.getStrKey("position_short")
                pilotName.text = languageHelper.getStrKey("f1_driver")
                pilotPodium.text = languageHelper.getStrKey("podium_short")
                pilotWin.text = languageHelper.getStrKey("f1_win_short")
                pilotTeam.text = languageHelper.getStrKey("team")
                rankPoints.text = languageHelper.getStrKey("ranking_points")
                return headerView
            }

            if (item is TeamStandingHeaderRow) {

                // The team header has four labels instead of six, and its win column uses the
                // "f1_win" key where the driver header uses "f1_win_short".
                val headerView = LayoutInflater.from(list.context).inflate(R.layout.team_standings_row_header, list, false)
                val rankPosition: GoalTextView = headerView.findViewById(R.id.rank_row_position)
                val teamName: GoalTextView = headerView.findViewById(R.id.team_row_name)
                val teamWin: GoalTextView = headerView.findViewById(R.id.team_win_short)
                val rankPoints: GoalTextView = headerView.findViewById(R.id.rank_row_points)

                if (RTLUtils.isRTL(Locale.getDefault())) {
                    headerView.layoutDirection = View.LAYOUT_DIRECTION_RTL
                } else {
                    headerView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                }

                rankPosition.text = languageHelper.getStrKey("position_short")
                teamName.text = languageHelper.getStrKey("team")
                teamWin.text = languageHelper.getStrKey("f1_win")
                rankPoints.text = languageHelper.getStrKey("ranking_points")
                return headerView
            }
            // Steps back one position so that the nearest header above is found.
            itemPosition--
        }

        return null
    }
}
