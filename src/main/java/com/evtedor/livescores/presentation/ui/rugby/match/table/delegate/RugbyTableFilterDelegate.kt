/*
 * Draws the row of filter tabs above the rugby table and passes the chosen filter to a listener.
 * The delegate claims positions holding a RugbyTableFilterRow and creates a holder that registers
 * its tab listener once, when the holder is built. On each bind the holder gives every tab a 6 dp
 * margin on both sides. Selecting tab 0, 1 or 2 maps to ALL_GAMES, HOME or AWAY, stores the result
 * in the holder's two filter fields and calls updateTable on the listener. Because these fields
 * belong to the holder, a recycled holder keeps the last filter it saw.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.table.delegate

import android.view.ViewGroup
import android.widget.LinearLayout
import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.table.RugbyMatchTableListener
import com.evtedor.livescores.presentation.ui.rugby.match.table.row.RugbyTableFilterRow
import com.evtedor.livescores.utils.Utils

class RugbyTableFilterDelegate(private val mListener: RugbyMatchTableListener): AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyTableFilterRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return RugbyTabViewHolder(parent, mListener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val rugbyTabViewHolder = holder as RugbyTabViewHolder

        rugbyTabViewHolder.bind(items[position] as RugbyTableFilterRow)
    }


    /**
     * The listener is nullable, so with a null listener taps still update the holder's fields but
     * nothing outside is told.
     */
    private class RugbyTabViewHolder( parent: ViewGroup, val rugbyMatchTableListener: RugbyMatchTableListener?) : BaseViewHolder<RugbyTableFilterRow>(parent, R.layout.rugby_table_filter_row) {

        private val tabLayout: TabLayout = itemView.findViewById(R.id.table_tab_layout)
        /**
         * Last filter picked by a tab tap; both fields start at ALL_GAMES, matching tab 0.
         */
        private var enumFilter : EnumFilter= EnumFilter.ALL_GAMES
        private var selectedEnum : EnumFilter? = EnumFilter.ALL_GAMES

        /**
         * Registering here rather than in bind adds one listener per holder, so rebinding a
         * recycled holder does not stack extra callbacks.
         */
        init {
            tabListener()
        }

        override fun bind(item: RugbyTableFilterRow) {
            updateFilters()

            // The tab views are the children of the TabLayout's first child, so each one gets its
            // own LinearLayout margins.
            for (i in 0 until (tabLayout.getChildAt(0) as ViewGroup).childCount) {
                val tab = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
                val p = tab.layoutParams as LinearLayout.LayoutParams
                p.setMarginEnd(Utils.convertDpToPixel(6f))
                p.setMarginStart(Utils.convertDpToPixel(6f))
                tab.layoutParams = p
                tabLayout.requestLayout()
            }
        }


        private fun tabListener() {
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Any position past 2 falls back to ALL_GAMES.
                    enumFilter = when (tab.position) {
                        0 -> EnumFilter.ALL_GAMES
                        1 -> EnumFilter.HOME
                        2 -> EnumFilter.AWAY
                        else -> EnumFilter.ALL_GAMES
                    }
                    selectedEnum = enumFilter
                    rugbyMatchTableListener?.updateTable(enumFilter)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }

        /**
         * Calling select() on a tab goes through the listener's onTabSelected, which updates both
         * fields and calls updateTable again.
         */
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
     * Declaration order matches tab positions 0, 1 and 2.
     */
    enum class EnumFilter{
        ALL_GAMES, HOME, AWAY
    }



}
