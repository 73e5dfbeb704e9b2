/*
 * Renders the drivers/constructors tab bar of the Formula 1 standings list and reports tab
 * changes. The delegate matches StandingsTabFilterRow items and builds a RankingFilterVH with its
 * listener and LanguageHelper. bind labels the two tabs, spaces them with margins, attaches a
 * selection listener once, and selects the row's tabPosition after layout. Selecting a tab maps
 * its index to an EnumFilter and passes it to StandingsTabClickListener.updateStandings.
 */
package com.evtedor.livescores.presentation.ui.formula1.standings.delegate

import android.view.ViewGroup
import android.widget.LinearLayout

import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.formula1.standings.StandingsTabClickListener
import com.evtedor.livescores.presentation.ui.formula1.standings.row.StandingsTabFilterRow
import com.evtedor.livescores.utils.Utils

class StandingsFilterDelegate : AdapterDelegate<List<DisplayableItem>> {
    /**
     * onCreateViewHolder reads both lateinit fields, so the delegate must be built with the
     * two-argument constructor before any holder is created.
     */
    private lateinit var standingsTabListener: StandingsTabClickListener;
    private lateinit var langHelper: LanguageHelper

    enum class EnumFilter{
        PILOTS,
        TEAM
    }

    constructor() : super() {

    }

    constructor(listener: StandingsTabClickListener,languageHelper: LanguageHelper) : this() {
        this.standingsTabListener = listener
        this.langHelper = languageHelper
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is StandingsTabFilterRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return RankingFilterVH(parent,this.standingsTabListener,langHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val vh: RankingFilterVH
        vh = holder as RankingFilterVH
        val row: StandingsTabFilterRow
        row = items[position] as StandingsTabFilterRow
        vh.bind(row)
    }


    private class RankingFilterVH(parent: ViewGroup, private val standingsTabClickListener: StandingsTabClickListener,
                                  private val languageHelper: LanguageHelper) : BaseViewHolder<StandingsTabFilterRow>(parent,
            R.layout.formula1_standings_filter_row
    ) {

        private val tabLayout: TabLayout = itemView.findViewById(R.id.standings_tab_layout)

        /**
         * Holds the filter of the last selected tab and starts at PILOTS.
         */
        private var enumFilter =   EnumFilter.PILOTS

        /**
         * bind runs again each time the holder is reused, so this flag stops tabListener from
         * adding a second selection listener.
         */
        private var tabListenerAdded = false

        public override fun bind(row: StandingsTabFilterRow) {
            // The tab layout's first child holds the tab views. Each tab view gets 4 dp start and
            // end margins, converted to pixels, and its layout params are cast to
            // LinearLayout.LayoutParams.
            val vg: ViewGroup = tabLayout.getChildAt(0) as ViewGroup
            tabLayout.getTabAt(0)?.setText(languageHelper.getStrKey("f1_driver_standings"))
            tabLayout.getTabAt(1)?.setText(languageHelper.getStrKey("f1_constructor_standings"))
            val tabsCount = vg.childCount
            for (j in 0 until tabsCount) {
                val vgTab = vg.getChildAt(j)
                val lp = vgTab.layoutParams as LinearLayout.LayoutParams
                lp.marginEnd =  Utils.convertDpToPixel((4).toFloat())
                lp.marginStart =  Utils.convertDpToPixel((4).toFloat())
                vgTab.layoutParams = lp
                tabLayout.requestLayout()
            }
            tabListener()

            // Selection is posted so that it runs after the current layout pass. Selecting a tab
            // other than the current one fires onTabSelected and therefore updateStandings.
            // Selecting the tab that is already selected goes to the empty onTabReselected
            // instead.
            tabLayout.post {
                tabLayout.getTabAt(row.tabPosition)?.select()
            }
        }

        private fun tabListener(){
            if (tabListenerAdded) return
            tabListenerAdded = true
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab) {
                   // Index 0 means drivers and 1 means constructors, and any other index falls
                   // back to PILOTS.
                   when(tab.position){
                       0 -> {enumFilter = EnumFilter.PILOTS}
                       1 -> {enumFilter = EnumFilter.TEAM}
                       else -> {enumFilter = EnumFilter.PILOTS}
                   }

                    standingsTabClickListener.updateStandings(enumFilter)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

            })
        }

        public fun getStandingsTabClickListener(): StandingsTabClickListener {
            return standingsTabClickListener
        }
    }
}
