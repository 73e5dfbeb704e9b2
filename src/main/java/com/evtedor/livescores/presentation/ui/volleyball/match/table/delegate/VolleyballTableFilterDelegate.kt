/*
 * Renders the filter row of a volleyball match table as a three-tab strip and turns tab taps into
 * filter changes. The delegate claims VolleyballTableFilterRow items and creates a
 * VolleyballTabViewHolder for each row view, handing it the table listener and the language
 * helper. On each bind, the holder relabels the tabs through languageHelper, widens the spacing
 * around each tab and registers its selection listener again. A tap maps the tab position to an
 * EnumFilter, records it in the holder and passes it to updateTable, so the holder's two filter
 * fields keep the choice across rebinds of the same view.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.match.table.VolleyballMatchTableListener
import com.evtedor.livescores.presentation.ui.volleyball.match.table.row.VolleyballTableFilterRow
import com.evtedor.livescores.utils.Utils

class VolleyballTableFilterDelegate(mListener: VolleyballMatchTableListener,
                                    private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    private var volleyballMatchTableListener: VolleyballMatchTableListener = mListener

    /**
     * Claims only positions holding a VolleyballTableFilterRow; an index outside items throws from
     * the list access.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is VolleyballTableFilterRow
    }


    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return VolleyballTabViewHolder(parent,volleyballMatchTableListener,languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as VolleyballTabViewHolder).bind(items[position] as VolleyballTableFilterRow)
    }


    /**
     * The filter value sent to the listener; the declaration order matches tab positions 0, 1 and
     * 2.
     */
    enum class EnumFilter {
        ALL_GAMES, HOME, AWAY
    }

    private class VolleyballTabViewHolder(parent: ViewGroup, val volleyballMatchTableListener: VolleyballMatchTableListener?,
                                          private val languageHelper: LanguageHelper) : BaseViewHolder<VolleyballTableFilterRow>(parent, R.layout.volleyball_table_filter_row) {

        private var tabLayout: TabLayout = itemView.findViewById(R.id.table_tab_layout)

        /**
         * The filter picked by the last tab tap; both fields start at ALL_GAMES and belong to the
         * holder, so a recycled view keeps the filter it last showed.
         */
        private var enumFilter: EnumFilter = EnumFilter.ALL_GAMES
        private var selectedEnum: EnumFilter = EnumFilter.ALL_GAMES



        override fun bind(item: VolleyballTableFilterRow) {
            updateFilters()
            val mainTabGroup = this.tabLayout.getChildAt(0) as ViewGroup
            // Labels come from languageHelper keys; getTabAt returns null when the layout holds
            // fewer tabs, so missing tabs are skipped rather than failing.
            this.tabLayout.getTabAt(0)?.text = languageHelper.getStrKey("overall")
            this.tabLayout.getTabAt(1)?.text = languageHelper.getStrKey("home")
            this.tabLayout.getTabAt(2)?.text = languageHelper.getStrKey("away")

            // Horizontal spacing between the tabs
            for (i in 0 until mainTabGroup.childCount) {
                val tabItemview: View = mainTabGroup.getChildAt(i)
                // Each tab's params must be LinearLayout.LayoutParams or the cast throws; the 6.0f
                // value goes through Utils.convertDpToPixel on both sides, so adjacent tabs end up
                // with twice that gap between them.
                val layoutParams = tabItemview.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginEnd = Utils.convertDpToPixel(6.0f)
                layoutParams.marginStart = Utils.convertDpToPixel(6.0f)
                tabItemview.layoutParams = layoutParams
                this.tabLayout.requestLayout()
            }
            // Replaces the listener on every bind; tabListener clears earlier ones first.
            tabListener()
        }

        private fun tabListener() {
            this.tabLayout.clearOnTabSelectedListeners()
            this.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // For example, tapping the third tab gives position 2 and AWAY; any position
                    // past 2 falls back to ALL_GAMES.
                    enumFilter = when (tab.position) {
                        0 -> EnumFilter.ALL_GAMES
                        1 -> EnumFilter.HOME
                        2 -> EnumFilter.AWAY
                        else -> EnumFilter.ALL_GAMES
                    }
                    this@VolleyballTabViewHolder.selectedEnum = this@VolleyballTabViewHolder.enumFilter

                    // Nothing is sent when the holder was built without a listener.
                    this@VolleyballTabViewHolder.volleyballMatchTableListener?.updateTable(this@VolleyballTabViewHolder.enumFilter)
                }
            })
        }


        // Selects the tab of the current filter when it differs from the last selected one
        private fun updateFilters() {

            if (this.selectedEnum != this.enumFilter) {
                when (this.enumFilter) {
                    EnumFilter.ALL_GAMES -> {
                        this.tabLayout.getTabAt(0)?.select()
                    }

                    EnumFilter.HOME -> {
                        this.tabLayout.getTabAt(1)?.select()
                    }

                    EnumFilter.AWAY -> {
                        this.tabLayout.getTabAt(2)?.select()
                    }
                }
            }
        }
    }
}
