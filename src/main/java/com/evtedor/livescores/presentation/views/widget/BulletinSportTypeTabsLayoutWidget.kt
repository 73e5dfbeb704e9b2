/*
 * A row of five sport tabs that works as a single-choice selector: live, football, basketball,
 * volleyball and tennis. Construction inflates the layout and looks up five
 * BulletinSportTypeTabWidget children, but they have no icon, title or click handling until
 * bindTab runs. bindTab gives each tab its icon, title key and filter, then marks the initial
 * selection without reporting it. A later click on a tab goes through selectedTab. That call
 * highlights the clicked tab, clears the other four, and passes the chosen filter to
 * onClickTabItem. onClickTabItem is read each time a click happens.
 */
package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.activaweb.matchendirect.R
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.match.SportFilter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BulletinSportTypeTabsLayoutWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    private var ctx: Context? = null

    /**
     * The tab lambdas read this property at click time, so assigning a new function after bindTab
     * changes which callback receives clicks.
     */
    var onClickTabItem: ((SportFilter) -> Unit) = { _ -> Unit }

    private var tabLive: BulletinSportTypeTabWidget? = null
    private var tabFootball: BulletinSportTypeTabWidget? = null
    private var tabBasketball: BulletinSportTypeTabWidget? = null
    private var tabVolleyball: BulletinSportTypeTabWidget? = null
    private var tabTennis: BulletinSportTypeTabWidget? = null

    init {
        ctx = context
        initViews(context)
    }

    private fun initViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.bulletin_sport_type_tabs_layout_widget, this).apply {
            tabLive = findViewById(R.id.tabLive)
            tabFootball = findViewById(R.id.tabFootball)
            tabBasketball = findViewById(R.id.tabBasketball)
            tabVolleyball = findViewById(R.id.tabVolleyball)
            tabTennis = findViewById(R.id.tabTennis)
        }
    }

    /**
     * bindTab can be called again: each call replaces every tab's listener and title and
     * re-applies the selection. A selectedSportFilter that selectedTab does not handle leaves the
     * tab backgrounds as they were.
     */
    fun bindTab(selectedSportFilter: SportFilter, onClickItem: (SportFilter) -> Unit, languageHelper: LanguageHelper) {
        this.onClickTabItem = onClickItem
        // The lambda looks up onClickTabItem when the tab is clicked, not when it is bound.
        tabLive?.bindTab(R.drawable.ic_bulletin_live, "live", SportFilter.LIVE, { selectedTab(it, onClickTabItem) }, languageHelper)
        tabFootball?.bindTab(com.evtedor.livescores.ads.R.drawable.ic_football_colored_filter, "football", SportFilter.FOOTBALL, { selectedTab(it, onClickTabItem) }, languageHelper)
        tabBasketball?.bindTab(com.evtedor.livescores.ads.R.drawable.ic_basket_colored_filter, "basketball", SportFilter.BASKETBALL, { selectedTab(it, onClickTabItem) }, languageHelper)
        tabVolleyball?.bindTab(R.drawable.ic_volleyball_colored_filter, "category_volleyball", SportFilter.VOLLEYBALL, { selectedTab(it, onClickTabItem) }, languageHelper)
        tabTennis?.bindTab(com.evtedor.livescores.ads.R.drawable.ic_tenis_filtered_color_filter, "tennis", SportFilter.TENNIS, { selectedTab(it, onClickTabItem) }, languageHelper)

        // Initial selection only updates the tab states, without notifying the click callback
        selectedTab(selectedSportFilter) { }
    }

    /**
     * Each branch sets all five backgrounds, so whichever tab was selected before is cleared. The
     * callback runs after the backgrounds are updated. Any SportFilter value not listed falls to
     * the empty else: no tab changes and function is not called.
     */
    private fun selectedTab(filter: SportFilter, function: (SportFilter) -> Unit) {
        when (filter) {
            SportFilter.LIVE ->  {
                tabLive?.selected()
                tabFootball?.unSelected()
                tabBasketball?.unSelected()
                tabVolleyball?.unSelected()
                tabTennis?.unSelected()
                function(SportFilter.LIVE)
            }
            // FOOTBALL_AND_BASKETBALL highlights the football tab and is reported as FOOTBALL. For
            // example, bindTab(FOOTBALL_AND_BASKETBALL, ...) shows football as selected, and the
            // no-op callback receives FOOTBALL.
            SportFilter.FOOTBALL, SportFilter.FOOTBALL_AND_BASKETBALL ->  {
                tabLive?.unSelected()
                tabFootball?.selected()
                tabBasketball?.unSelected()
                tabVolleyball?.unSelected()
                tabTennis?.unSelected()
                function(SportFilter.FOOTBALL)
            }
            SportFilter.BASKETBALL ->  {
                tabLive?.unSelected()
                tabFootball?.unSelected()
                tabBasketball?.selected()
                tabVolleyball?.unSelected()
                tabTennis?.unSelected()
                function(SportFilter.BASKETBALL)
            }
            SportFilter.VOLLEYBALL ->  {
                tabLive?.unSelected()
                tabFootball?.unSelected()
                tabBasketball?.unSelected()
                tabVolleyball?.selected()
                tabTennis?.unSelected()
                function(SportFilter.VOLLEYBALL)
            }
            SportFilter.TENNIS ->  {
                tabLive?.unSelected()
                tabFootball?.unSelected()
                tabBasketball?.unSelected()
                tabVolleyball?.unSelected()
                tabTennis?.selected()
                function(SportFilter.TENNIS)
            }
            else -> {}
        }
    }
}
