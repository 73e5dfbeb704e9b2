/*
 * Renders the team top-players list by registering a delegate for each kind of row on the shared
 * delegate manager. The header delegate is passed in from outside, and the others are built here
 * from the listener and language helper. For a sticky header, isHeader tells whether a position
 * holds a header row, and getHeaderView builds a fresh header view for the block that contains a
 * position.
 */
package com.evtedor.livescores.presentation.ui.football.team.top.players

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.android.adapter.team.TeamTopPlayersHeaderDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.team.top.players.delegate.TeamStatisticInfoDelegate
import com.evtedor.livescores.presentation.ui.football.team.top.players.delegate.TeamStatisticShowMoreDelegate
import com.evtedor.livescores.presentation.ui.football.team.top.players.delegate.TeamTopPlayersDelegate
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamTopPlayerHeaderRow
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyMarginDelegate
import com.evtedor.livescores.utils.RTLUtils
import java.util.Locale

class TeamTopPlayersAdapter(
        listener: TeamTopPlayersListener,
        teamTopPlayersHeaderDelegateAdapter: TeamTopPlayersHeaderDelegateAdapter,
        languageHelper: LanguageHelper
    ) : ListDelegateAdapter() {

        init {
            delegatesManager.addDelegate(TeamTopPlayersDelegate(listener))
            delegatesManager.addDelegate(EmptyDelegate())
            delegatesManager.addDelegate(EmptyMarginDelegate())
            delegatesManager.addDelegate(AdsBannerDelegate())
            delegatesManager.addDelegate(SharedAdsMpuDelegate(languageHelper))
            delegatesManager.addDelegate(teamTopPlayersHeaderDelegateAdapter)
            delegatesManager.addDelegate(TeamStatisticInfoDelegate())
            delegatesManager.addDelegate(TeamStatisticShowMoreDelegate(languageHelper, listener))
        }


        fun isHeader(itemPosition: Int): Boolean {
            // Items are indexed directly, so a position outside the list throws instead of
            // returning false.
            return items[itemPosition] is TeamTopPlayerHeaderRow
        }

        // Builds the sticky header view from the nearest header row at or above the given position
        fun getHeaderView(list: RecyclerView, pos: Int, languageHelper: LanguageHelper): View? {
            // Positions past the end are clamped to the last index. With an empty list this gives
            // -1, the loop never runs and null is returned.
            val position: Int = if (pos < items.size) pos else items.size - 1

            var i = position
            while (i > -1) {
                val item = items[i]
                // The AdsMpuRow test looks at the clamped position, not at i, so when that
                // position holds an MPU ad no header is ever returned. Otherwise the first header
                // found while walking upward wins: for example, pos 4 under a header at 1 yields
                // that header's heading.
                if (items[position] !is AdsMpuRow && item is TeamTopPlayerHeaderRow) {
                    val headerView =
                        LayoutInflater.from(list.context).inflate(R.layout.top_players_team_header, list, false)
                    val tvTitle = headerView.findViewById<TextView>(R.id.tv_team_stats_title)
                    tvTitle.text = item.heading
                    adjustUiForLanguage(tvTitle)
                    return headerView
                }
                i--
            }
            return null
        }

        private fun adjustUiForLanguage(tvTitle: TextView) {
            val locale = Locale.getDefault()
            // This only switches to RTL; in a left-to-right locale the text direction stays as
            // inflated.
            if (RTLUtils.isRTL(locale)) {
                tvTitle.textDirection = View.TEXT_DIRECTION_RTL
            }
        }
    }
