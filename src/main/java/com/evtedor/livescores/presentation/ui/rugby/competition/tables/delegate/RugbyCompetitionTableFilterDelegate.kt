/*
 * Renders the table's filter row as a TabLayout of three tabs and turns tab selections into table
 * filter changes. The delegate claims positions holding a RugbyCompetitionTableFilterRow and
 * creates a holder that keeps the listener. On each bind the holder re-syncs the selected tab,
 * spaces the tab views and attaches its selection listener once. Selecting tab 0, 1 or 2 maps to
 * ALL_GAMES, HOME or AWAY, which is passed to updateTable on the listener.
 */
package com.evtedor.livescores.presentation.ui.rugby.competition.tables.delegate

import android.view.ViewGroup
import android.widget.LinearLayout
import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.RugbyCompetitionMatchTableListener
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.row.RugbyCompetitionTableFilterRow
import com.evtedor.livescores.utils.Utils

/**
 * Every holder this delegate creates gets the same listener, so all filter rows report to the same
 * table.
 */
class RugbyCompetitionTableFilterDelegate(mListener: RugbyCompetitionMatchTableListener) : AdapterDelegate<MutableList<out DisplayableItem>>() {

    private var rugbyMatchTableListener: RugbyCompetitionMatchTableListener

    init {
        this.rugbyMatchTableListener = mListener
    }

    override fun isForViewType(items: MutableList<out DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyCompetitionTableFilterRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return RugbyTabViewHolder(parent, rugbyMatchTableListener)
    }

    /**
     * The cast relies on isForViewType having matched this position to a filter row.
     */
    override fun onBindViewHolder(items: MutableList<out DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as RugbyTabViewHolder).bind(items[position] as RugbyCompetitionTableFilterRow)
    }

    /**
     * The listener is typed nullable here, so when it is null a selection only updates the
     * holder's own fields.
     */
    private class RugbyTabViewHolder(parent: ViewGroup, val rugbyMatchTableListener: RugbyCompetitionMatchTableListener?)
        : BaseViewHolder<RugbyCompetitionTableFilterRow> (parent, R.layout.rugby_competition_table_filter_row) {

        private val tabLayout: TabLayout = itemView.findViewById(R.id.table_tab_layout)
        /**
         * enumFilter is the filter last chosen by a tab tap and selectedEnum the one the tabs
         * show; both start at ALL_GAMES, which matches tab 0.
         */
        private var enumFilter : EnumFilter = EnumFilter.ALL_GAMES
        private var selectedEnum: EnumFilter = EnumFilter.ALL_GAMES
        /**
         * Guards tabListener so that rebinding a recycled holder does not stack extra listeners,
         * which would call updateTable several times per tap.
         */
        private var tabListenerAdded = false

        override fun bind(item: RugbyCompetitionTableFilterRow) {
            updateFilters()
            // The TabLayout's first child holds the tab views, so each of its children is one tab
            // whose params are cast to LinearLayout params.
            val viewGroup : ViewGroup = tabLayout.getChildAt(0) as ViewGroup
            val tabsCount = viewGroup.childCount

            (0 until tabsCount).forEach {
                val tabLayoutChild = viewGroup.getChildAt(it)
                val layoutParams = tabLayoutChild.layoutParams as LinearLayout.LayoutParams
                with (layoutParams) {
                    // There are 6dp on each side, so neighbouring tabs end up 12dp apart.
                    marginEnd = Utils.convertDpToPixel(6F)
                    marginStart = Utils.convertDpToPixel(6F)
                    tabLayoutChild.layoutParams = this
                    tabLayout.requestLayout()
                }
            }
            tabListener()
        }

        private fun tabListener() {
            if (tabListenerAdded) return
            tabListenerAdded = true
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tabItem: TabLayout.Tab) { /*No-op*/}
                override fun onTabUnselected(tabItem: TabLayout.Tab) { /*No-op*/ }
                override fun onTabSelected(tabItem: TabLayout.Tab) {

                    // A position beyond 2 falls back to ALL_GAMES; tapping the third tab, position
                    // 2, yields AWAY.
                    enumFilter = when(tabItem.position) {
                        0 -> EnumFilter. ALL_GAMES
                        1 -> EnumFilter. HOME
                        2 -> EnumFilter. AWAY
                        else -> EnumFilter. ALL_GAMES
                    }
                    selectedEnum = enumFilter
                    rugbyMatchTableListener?.updateTable(enumFilter)
                }
            })
        }

        /*Selects the tab matching the current filter when it differs from the selected one*/

        private fun updateFilters() {
            if (selectedEnum != enumFilter) {
                when (enumFilter) {
                    EnumFilter.ALL_GAMES -> tabLayout.getTabAt(0)?.select()
                    EnumFilter.HOME -> tabLayout.getTabAt(1)?.select()
                    EnumFilter.AWAY -> tabLayout.getTabAt(2)?.select()
                }
            }
        }

    }

    /**
     * The constants are declared in tab order, so each ordinal equals the tab position used in
     * onTabSelected and updateFilters.
     */
    enum class EnumFilter {
        ALL_GAMES,
        HOME,
        AWAY
    }
}
