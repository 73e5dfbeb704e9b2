/*
 * Renders the overall, home and away tab row above a standings table and reports the chosen filter
 * to the screen that owns the table. Each of the four constructors stores exactly one listener
 * type plus an optional LanguageHelper and leaves the other three listeners null.
 * onCreateViewHolder hands all four to the holder, which calls whichever one is non-null. The
 * holder keeps its own filter state, starting at ALL_GAMES. Each bind first tries to reselect the
 * tab matching that state, then widens the tab spacing, reinstalls the selection listener and
 * relabels the three tabs.
 */
package com.evtedor.livescores.presentation.ui.shared.table.delegate

import android.view.ViewGroup
import android.widget.LinearLayout
import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesListener
import com.evtedor.livescores.presentation.ui.football.match.table.MatchTablesListener
import com.evtedor.livescores.presentation.ui.football.team.table.TeamTablesListener
import com.evtedor.livescores.presentation.ui.shared.table.basket.BasketCommonTableListener
import com.evtedor.livescores.presentation.ui.shared.table.row.TableFilterRow
import com.evtedor.livescores.utils.Utils

class GenericTableFilterDelegate : AdapterDelegate<List<DisplayableItem>> {
    /**
     * Exactly one of these four listener fields is set, decided by which constructor was used.
     */
    private var competitionTablesListener: CompetitionTablesListener? = null
    private var teamTablesListener: TeamTablesListener? = null
    private var matchTablesListener: MatchTablesListener? = null
    /**
     * Optional; it is only used to title the three tabs in bind.
     */
    private var languageHelper: LanguageHelper? = null
    private var basketCommonTableListener: BasketCommonTableListener?= null

    constructor(mListener: CompetitionTablesListener, languageHelper: LanguageHelper?) : super() {
        competitionTablesListener = mListener
        this.languageHelper = languageHelper
    }

    constructor(listener: TeamTablesListener, languageHelper: LanguageHelper?) : super() {
        teamTablesListener = listener
        this.languageHelper = languageHelper
    }

    constructor(listener: BasketCommonTableListener, languageHelper: LanguageHelper?) : super() {
        basketCommonTableListener = listener
        this.languageHelper = languageHelper
    }

    constructor(listener: MatchTablesListener, languageHelper: LanguageHelper?) : super() {
        matchTablesListener = listener
        this.languageHelper = languageHelper
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // Matching is by type only, so every TableFilterRow in the list gets this tab row.
        return items[position] is TableFilterRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        // Every holder receives all four listener slots; the null ones are skipped when a tab is
        // selected.
        return GenericTabViewHolder(parent, competitionTablesListener, teamTablesListener, matchTablesListener, basketCommonTableListener, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, viewHolder: BaseViewHolder<*>) {
        val genericTabViewHolder = viewHolder as GenericTabViewHolder
        val tableFilterRow = items[position]
        genericTabViewHolder.bind(tableFilterRow as TableFilterRow)
    }

    /**
     * Declaration order matches tab indices 0, 1 and 2, which are used both to read a selection
     * and to restore one.
     */
    enum class EnumFilter {
        ALL_GAMES, 
        HOME, 
         AWAY
    }

    private class GenericTabViewHolder(parent: ViewGroup, 
        val competitionTablesListener: CompetitionTablesListener?, 
        val teamTablesListener: TeamTablesListener?, 
        val matchTablesListener: MatchTablesListener?,
        val basketCommonTableListener: BasketCommonTableListener?,
        private val languageHelper: LanguageHelper?) : BaseViewHolder<TableFilterRow>(parent, R.layout.table_filter_row) {

        private val tabLayout: TabLayout
        /**
         * enumFilter is the filter last reported and selectedEnum mirrors it. Both start at
         * ALL_GAMES, so a fresh holder matches the first tab.
         */
        private var enumFilter: EnumFilter? = null
        private var selectedEnum: EnumFilter? = null

        init {
            enumFilter = GenericTableFilterDelegate.EnumFilter.ALL_GAMES
            selectedEnum = GenericTableFilterDelegate.EnumFilter.ALL_GAMES
            tabLayout = itemView.findViewById(R.id.table_tab_layout)
        }

        override fun bind(item: TableFilterRow) {
            // Runs before tabListener(), so any tab it selects is announced only to a listener
            // left by an earlier bind, if there is one.
            updateFilters()

            // A TabLayout's first child is the strip holding one view per tab. Each of those views
            // gets a 5 dp margin on both sides, converted to pixels.
            val tabStrip = tabLayout.getChildAt(0) as ViewGroup
            for (i in 0 until tabStrip.childCount) {
                val tabView = tabStrip.getChildAt(i)
                val layoutParams = tabView.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMarginEnd(Utils.convertDpToPixel(5f))
                layoutParams.setMarginStart(Utils.convertDpToPixel(5f))
                tabView.layoutParams = layoutParams
                // The changed margins only take effect after a layout pass, hence the request.
                tabLayout.requestLayout()
            }

            // Each bind replaces the holder's listener, so one selection notifies it once.
            tabListener()
            // getTabAt gives null for an index with no tab, so a layout with fewer than three tabs
            // just skips the missing titles.
            tabLayout.getTabAt(0)?.text = languageHelper?.getStrKey("overall")
            tabLayout.getTabAt(1)?.text = languageHelper?.getStrKey("home")
            tabLayout.getTabAt(2)?.text = languageHelper?.getStrKey("away")

        }

        private fun tabListener() {
            tabLayout.clearOnTabSelectedListeners()
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Any position beyond 2 falls back to ALL_GAMES; for example, a fourth tab at
                    // index 3 would report the overall table.
                    enumFilter = when (tab.position) {
                        0 -> GenericTableFilterDelegate.EnumFilter.ALL_GAMES
                        1 -> GenericTableFilterDelegate.EnumFilter.HOME
                        2 -> GenericTableFilterDelegate.EnumFilter.AWAY
                        else -> GenericTableFilterDelegate.EnumFilter.ALL_GAMES
                    }
                    // Keeping selectedEnum equal to enumFilter means the next updateFilters call
                    // finds no difference and leaves the tabs alone.
                    selectedEnum = enumFilter

                    // Each listener receives the same value. The basket listener takes a non-null
                    // filter, which the when above always supplies.
                    competitionTablesListener?.updateTable(enumFilter)
                    teamTablesListener?.updateTable(enumFilter)
                    matchTablesListener?.updateTable(enumFilter)
                    basketCommonTableListener?.updateTable(enumFilter!!)
                }

                // Selecting the current tab again does nothing, so tapping it never refreshes the
                // table.
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }

        private fun updateFilters() {
            // A tab is selected in code only when the two fields differ, and that selection fires
            // onTabSelected if a listener is installed.
            if (selectedEnum != enumFilter) {
                when (enumFilter) {
                    GenericTableFilterDelegate.EnumFilter.ALL_GAMES -> tabLayout.getTabAt(0)?.select()
                    GenericTableFilterDelegate.EnumFilter.HOME -> tabLayout.getTabAt(1)?.select()
                    GenericTableFilterDelegate.EnumFilter.AWAY -> tabLayout.getTabAt(2)?.select()
                    // A when over a nullable enum must cover null; here null leaves the tabs
                    // unchanged.
                    null -> {}
                }
            }
        }
    }
}
