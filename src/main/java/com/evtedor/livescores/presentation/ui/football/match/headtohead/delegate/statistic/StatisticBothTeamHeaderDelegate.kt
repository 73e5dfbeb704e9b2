/*
 * Renders the header row of the head-to-head statistics list, showing both teams' crests and
 * names. The adapter asks isForViewType which positions hold a StatisticBothTeamHeaderRow.
 * onCreateViewHolder then builds a BothTeamHeaderVH from the statistic_both_team_header layout,
 * and onBindViewHolder hands it that row. Binding sets the two crests and names, then checks the
 * default locale. If RTLUtils reports a right-to-left locale, both name labels switch to
 * right-to-left text direction.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.statistic

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic.StatisticBothTeamHeaderRow
import com.evtedor.livescores.utils.displayTeamCrest
import com.evtedor.livescores.utils.RTLUtils

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView

class StatisticBothTeamHeaderDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is StatisticBothTeamHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<StatisticBothTeamHeaderRow> {
        return BothTeamHeaderVH(parent)
    }

    /**
     * Both casts rely on the adapter binding this holder only at positions where isForViewType
     * returned true; any other item or holder type would throw ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BothTeamHeaderVH).bind(items[position] as StatisticBothTeamHeaderRow)
    }

    private inner class BothTeamHeaderVH internal constructor(parent: ViewGroup ) : BaseViewHolder<StatisticBothTeamHeaderRow>(parent, R.layout.statistic_both_team_header) {

        /**
         * The views are looked up once, when the holder is constructed, so later binds reuse them.
         */
        private val ivHomeCrest = itemView.findViewById<ImageView>(R.id.statistic_both_team_header_iv_home_crest)
        private val ivAwayCrest = itemView.findViewById<ImageView>(R.id.statistic_both_team_header_iv_away_crest)
        private val tvHome = itemView.findViewById<GoalTextView>(R.id.statistic_both_team_header_home_name)
        private val tvAway = itemView.findViewById<GoalTextView>(R.id.statistic_both_team_header_away_name)

        override fun bind(item: StatisticBothTeamHeaderRow) {
            ivHomeCrest.displayTeamCrest(item.homeCrest)
            ivAwayCrest.displayTeamCrest(item.awayCrest)

            tvHome.text = item.homeName
            tvAway.text = item.awayName

            adjustUiForLanguage()
        }

        private fun adjustUiForLanguage() {
            val locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                tvHome.textDirection = View.TEXT_DIRECTION_RTL
                tvAway.textDirection = View.TEXT_DIRECTION_RTL
            }
        }
    }
}
