/*
 * Renders a home/away team selector as one row of the rugby lineup list and reports tab choices to
 * a RugbyTeamLineUpSelector. Each holder registers one tab-selected listener when it is
 * constructed. A selection maps the tab position to a LineUpTeamType, stores it in enumFilter and
 * selectedEnum, and calls onTeamClick. bind writes the row's team names on tabs 0 and 1 and gives
 * every tab view a 6dp start and end margin.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.lineup.delegate

import android.view.ViewGroup
import android.widget.LinearLayout

import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.LineUpTeamType
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.RugbyTeamLineUpSelector
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.row.RugbyTabFilterRow
import com.evtedor.livescores.utils.Utils

class RugbyTabFilterDelegate(private val mListener: RugbyTeamLineUpSelector) :
    AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyTabFilterRow
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        val viewHolder = holder as RugbyTabViewHolder
        viewHolder.bind(items[position] as RugbyTabFilterRow)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
    
    ): BaseViewHolder<out DisplayableItem> {
        // Every holder receives the same listener instance that the delegate was built with.
        return RugbyTabViewHolder(parent, mListener)
    }


    private class RugbyTabViewHolder(
        parent: ViewGroup,
        private val mListener: RugbyTeamLineUpSelector?
    ) : BaseViewHolder<RugbyTabFilterRow>(parent, R.layout.rugby_lineup_team_selector) {

        /**
         * The layout must contain this TabLayout with two tabs; getTabAt returns null for a
         * missing tab, and the ?. calls then do nothing.
         */
        private var tabLayout: TabLayout = itemView.findViewById(R.id.table_tab_layout)
        private var enumFilter: LineUpTeamType = LineUpTeamType.HOME
        /**
         * Both fields start as HOME, and onTabSelected always sets them to the same value.
         */
        private var selectedEnum: LineUpTeamType = enumFilter

        init {
            // The tab listener is registered once per holder, not on every bind.
            tabListener()
        }

        override fun bind(item: RugbyTabFilterRow) {
            // Selects the tab for enumFilter only when it differs from selectedEnum.
            updateFilters()
            displayTeamHome(item.homeName)
            displayTeamAway(item.awayName)
            var i = 0
            // Child 0 of a TabLayout is the strip that holds one view per tab, so childCount here
            // is the number of tabs.
            val childCount =
                (tabLayout.getChildAt(0) as ViewGroup).childCount
            val vg = tabLayout.getChildAt(0) as ViewGroup
            while (i < childCount) {
                val child = vg.getChildAt(i)
                // The cast assumes that strip lays out its tabs with LinearLayout parameters.
                val layoutParams =
                    child.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginEnd =
                    Utils.convertDpToPixel(6f) // margin in pixels
                layoutParams.marginStart =
                    Utils.convertDpToPixel(6f) // margin in pixels

                child.layoutParams = layoutParams
                tabLayout.requestLayout()
                i++
            }
        }

        private fun tabListener() {

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Position 0 maps to HOME, position 1 to AWAY, and any other position falls
                    // back to HOME.
                    this@RugbyTabViewHolder.enumFilter = when (tab.position) {
                        0 -> LineUpTeamType.HOME
                        1 -> LineUpTeamType.AWAY
                        else -> LineUpTeamType.HOME
                    }
                    this@RugbyTabViewHolder.selectedEnum = enumFilter
                    // The ?. skips the callback when no selector was given to the holder.
                    mListener?.onTeamClick(enumFilter)
                }

                // Unselect and reselect are ignored, so tapping the current tab again does not
                // call onTeamClick.
                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })
        }


        private fun updateFilters() {
            if (selectedEnum != enumFilter) {
                when (enumFilter) {
                    LineUpTeamType.HOME -> {
                        tabLayout.getTabAt(0)?.select()
                    }
                    LineUpTeamType.AWAY -> {
                        tabLayout.getTabAt(1)?.select()
                    }
                    else -> {
                    }
                }
            }
        }


        /**
         * A null name leaves the tab without text.
         */
        private fun displayTeamHome(name: String?) {
            tabLayout.getTabAt(0)?.text = name
        }

        private fun displayTeamAway(name: String?) {
            tabLayout.getTabAt(1)?.text = name
        }
    }
}
