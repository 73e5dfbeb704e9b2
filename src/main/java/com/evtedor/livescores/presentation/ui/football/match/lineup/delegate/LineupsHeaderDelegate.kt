/*
 * Shows a two-tab header naming the home and away teams and reports tab switches to a
 * MatchLineupListener. The delegate selects LineupsHeaderRow items and builds a holder on
 * lineup_header. On each bind the holder first selects the tab matching the row's homeSelected
 * flag and re-registers its tab listener, then spaces the tab views apart and writes the team
 * names into tabs 0 and 1.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.delegate

import android.view.ViewGroup
import android.widget.LinearLayout
import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.lineup.MatchLineupListener
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsHeaderRow
import com.evtedor.livescores.utils.Utils

class LineupsHeaderDelegate(private val mListener: MatchLineupListener, private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is LineupsHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LineupsHeaderVH(parent, mListener, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as LineupsHeaderVH).bind(items[position] as LineupsHeaderRow)
    }

    private class LineupsHeaderVH(
            parent: ViewGroup,
            private val mListener: MatchLineupListener?,
            private val languageHelper: LanguageHelper
    ) : BaseViewHolder<LineupsHeaderRow>(parent, R.layout.lineup_header) {
        private var tabLayout: TabLayout = itemView.findViewById(R.id.lineup_header_tab_layout)
        /**
         * Position of the tab last treated as selected; new selections are compared against it so
         * only real changes reach the listener.
         */
        private var lastPos = 0
        /**
         * Kept so the listener added on a previous bind can be removed before a new one is added,
         * leaving one listener per holder.
         */
        private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

        override fun bind(item: LineupsHeaderRow) {
            tabListener(item)
            // The TabLayout's first child holds one view per tab; each gets 5 dp start and end
            // margins, converted to pixels, to space the tabs.
            val child = tabLayout.getChildAt(0) as ViewGroup
            for (i in 0 until child.childCount) {
                val tab = child.getChildAt(i)
                val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginEnd = Utils.convertDpToPixel(5f)
                layoutParams.marginStart = Utils.convertDpToPixel(5f)
                tab.layoutParams = layoutParams
                tabLayout.requestLayout()
            }
            // Null names become empty strings, and getTabAt returning null for a missing tab skips
            // that update.
            displayTeamHome(item.homeName.orEmpty())
            displayTeamAway(item.awayName.orEmpty())
        }

        private fun tabListener(row: LineupsHeaderRow) {
            // lastPos is set before select(), so a previous listener still attached sees the same
            // position and does not call onTeamClick for this programmatic selection.
            lastPos = getLastPosition(row)
            val tab = tabLayout.getTabAt(lastPos)
            tab?.select()
            tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
            val listener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (lastPos != tab.position) {
                        lastPos = tab.position
                        // Tab 0 reports true (home), tab 1 reports false (away), and any other
                        // position falls back to true.
                        when (tab.position) {
                            0 -> mListener?.onTeamClick(true)
                            1 -> mListener?.onTeamClick(false)
                            else -> mListener?.onTeamClick(true)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            }
            tabSelectedListener = listener
            tabLayout.addOnTabSelectedListener(listener)
        }

        private fun displayTeamHome(homeTeamName: String) {
            tabLayout.getTabAt(0)?.text = homeTeamName
        }

        private fun displayTeamAway(awayTeamName: String) {
            tabLayout.getTabAt(1)?.text = awayTeamName
        }

        private fun getLastPosition(row: LineupsHeaderRow): Int = if (row.homeSelected) 0 else 1

    }
}
