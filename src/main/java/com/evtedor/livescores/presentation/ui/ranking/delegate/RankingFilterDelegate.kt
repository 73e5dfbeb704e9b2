/*
 * Renders a list item of type RankingTabFilterRow as a two-tab TabLayout and reports the user's
 * choice of ranking filter. onCreateViewHolder passes the listener and LanguageHelper from the
 * two-argument constructor into the holder, and onBindViewHolder hands it the row. bind sets the
 * localized tab labels, puts 4dp margins around each tab view, replaces any earlier tab listener
 * with a new one, and then posts selection of the row's tabPosition. When a tab becomes selected,
 * its index is mapped to EnumFilter and updateRanking is called. Selecting the tab that is already
 * current goes to onTabReselected, which does nothing.
 */
package com.evtedor.livescores.presentation.ui.ranking.delegate

import android.view.ViewGroup
import android.widget.LinearLayout
import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.ranking.RankingTabAndInfoClickListener
import com.evtedor.livescores.presentation.ui.ranking.row.RankingTabFilterRow
import com.evtedor.livescores.utils.Utils

class RankingFilterDelegate : AdapterDelegate<List<DisplayableItem>> {

    /**
     * The filter sent to the listener: tab index 0 maps to COUNTRY and tab index 1 maps to CLUB.
     */
    enum class EnumFilter {
        COUNTRY,
        CLUB
    }

    /**
     * Only the two-argument constructor sets this field, and onCreateViewHolder reads it.
     */
    private lateinit var rankingTabListener: RankingTabAndInfoClickListener
    private lateinit var langHelper: LanguageHelper

    constructor()

    constructor(listener: RankingTabAndInfoClickListener,
                languageHelper: LanguageHelper) : this() {

        this.rankingTabListener = listener
        this.langHelper = languageHelper
    }

    /**
     * This delegate is chosen by the item's type alone; tabPosition plays no part in the choice.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RankingTabFilterRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return RankingFilterVH(parent, rankingTabListener, langHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as RankingFilterVH).bind(items[position] as RankingTabFilterRow)
    }


    /**
     * The holder reuses one TabLayout across binds, so listener handling must avoid duplicates.
     */
    private class RankingFilterVH(parent: ViewGroup, var statsTabListener: RankingTabAndInfoClickListener,
                                  private val languageHelper: LanguageHelper) :
            BaseViewHolder<RankingTabFilterRow>(parent, R.layout.ranking_filter_row) {

        private var tabLayout: TabLayout = itemView.findViewById(R.id.ranking_tab_layout)
        /**
         * Stores the most recent filter, starting at COUNTRY; only onTabSelected writes to it.
         */
        private var enumFilter = EnumFilter.COUNTRY
        /**
         * Kept so that the next bind can remove it. Otherwise, each rebind of a recycled holder
         * would add another listener and call updateRanking several times per tap.
         */
        private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

        override fun bind(item: RankingTabFilterRow) {
            // The first child of the TabLayout is the strip that holds one view per tab, and those
            // views use LinearLayout params.
            val tabStrip = this.tabLayout.getChildAt(0) as ViewGroup
            tabLayout.getTabAt(0)?.text = languageHelper.getStrKey("country_points")
            tabLayout.getTabAt(1)?.text = languageHelper.getStrKey("club_points")

            // Adds horizontal spacing around each tab
            for (i in 0 until tabStrip.childCount) {
                val tabContainer = tabStrip.getChildAt(i)
                val layoutParams = tabContainer.layoutParams as LinearLayout.LayoutParams
                // Each side gets 4dp converted to pixels, so two neighbouring tabs end up 8dp
                // apart.
                layoutParams.marginEnd = Utils.convertDpToPixel(4f)
                layoutParams.marginStart = Utils.convertDpToPixel(4f)
                // The params are assigned back so that the view applies the changed margins.
                tabContainer.layoutParams = layoutParams
                tabLayout.requestLayout()
            }
            // The listener is installed before the posted select, so the selection goes through
            // the current listener.
            tabListener()

            // Posted to the view's queue, so the selection runs after bind has returned.
            tabLayout.post {
                // If tabPosition is out of range, getTabAt returns null and no tab is selected.
                tabLayout.getTabAt(item.tabPosition)?.select()
            }
        }

        private fun tabListener() {
            tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
            tabLayout.addOnTabSelectedListener(
                    object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            // Any index other than 0 or 1 falls back to COUNTRY. For example,
                            // selecting tab 1 sets CLUB and calls updateRanking(CLUB).
                            enumFilter = when (tab.position) {
                                0 -> EnumFilter.COUNTRY
                                1 -> EnumFilter.CLUB
                                else -> EnumFilter.COUNTRY
                            }
                            statsTabListener.updateRanking(enumFilter)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                            // Unused
                        }

                        override fun onTabReselected(tab: TabLayout.Tab) {
                            // Unused
                        }
                    }.also { tabSelectedListener = it })
        }
    }
}
