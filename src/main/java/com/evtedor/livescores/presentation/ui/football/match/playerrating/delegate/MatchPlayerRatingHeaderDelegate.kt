/*
 * Draws the header above the player ratings as a TabLayout whose tab 0 shows the home team name
 * and tab 1 the away team name, and passes each tab selection to MatchPlayerRatingListener as a
 * position. The delegate claims MatchPlayerRatingHeaderRow items and builds holders from the
 * lineup_header layout. The selection listener is attached once per holder in init, while bind
 * only rewrites the tab labels, so rebinding a recycled header does not stack extra listeners.
 */
package com.evtedor.livescores.presentation.ui.football.match.playerrating.delegate

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.playerrating.MatchPlayerRatingListener
import com.evtedor.livescores.presentation.ui.football.match.playerrating.row.MatchPlayerRatingHeaderRow

/**
 * Unlike the row delegate, this one requires a non-null listener, so every tab selection is
 * reported.
 */
class MatchPlayerRatingHeaderDelegate(private val matchPlayerRatingListener: MatchPlayerRatingListener)
    : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
            items[position] is MatchPlayerRatingHeaderRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<MatchPlayerRatingHeaderRow> =
            MatchPlayerRatingHeaderViewHolder(parent, matchPlayerRatingListener)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val viewHolder = holder as MatchPlayerRatingHeaderViewHolder
        val header = items[position] as MatchPlayerRatingHeaderRow
        viewHolder.bind(header)
    }

    /**
     * Reuses the lineup header layout and relies on it providing the two tabs that bind labels.
     */
    inner class MatchPlayerRatingHeaderViewHolder(parent: ViewGroup, val matchPlayerRatingListener: MatchPlayerRatingListener): BaseViewHolder<MatchPlayerRatingHeaderRow>(parent, R.layout.lineup_header) {

        private val tabLayout: TabLayout = itemView.findViewById(R.id.lineup_header_tab_layout)

        init {
            tabListener()
        }

        override fun bind(item: MatchPlayerRatingHeaderRow) {
            displayTeamHome(item.homeName)
            displayTeamAway(item.awayName)
        }

        /**
         * Only a change of selection is reported. The other callbacks are empty, so tapping the
         * tab that is already selected sends nothing.
         */
        private fun tabListener() {
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    matchPlayerRatingListener.onTabClicked(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }

        /**
         * getTabAt returns null when no tab exists at that index, and the safe call then skips the
         * label. A null team name leaves the tab without text.
         */
        private fun displayTeamHome(team: String?) {
            tabLayout.getTabAt(0)?.text = team
        }

        private fun displayTeamAway(team: String?) {
            tabLayout.getTabAt(1)?.text = team
        }
    }
}
