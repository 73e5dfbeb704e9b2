/*
 * Shows a team's crest, a localized heat map title and one tab per available match period, and
 * hands the drawing to HeatMapPitchWidget. setStatsTabItems builds the tabs from the periods
 * present in a HeatMapTeam and attaches a listener. The listener maps each tab label back to a
 * MatchStatsTabType and calls changeStats. bindHeatMap passes the current type and tab index to
 * the pitch widget, records whether the team changed and restores the saved tab. selectedTab,
 * matchStatsTabType and isHomeAwayChange are shared between the listener and bindHeatMap, and
 * selectedFistTab must run before a bind for the first tab to be selected.
 */
package com.evtedor.livescores.presentation.views.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.data.entities.football.match.HeatMapTeam
import com.evtedor.livescores.di.match.HeatMapCacheImageContainer
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.match.stats.MatchStatsTabType
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatsTabItemsRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(android.widget.FrameLayout::class)
class HeatMapWidget constructor(
    context: Context,
    private val languageHelper: LanguageHelper
) : Hilt_HeatMapWidget(context) {

    private lateinit var tbStatsTab: TabLayout
    private lateinit var ivTeamCrest: ImageView
    private lateinit var tvTeamName: GoalTextView
    private lateinit var heatMapPitchWidget: HeatMapPitchWidget
    private var matchStatsTabType: MatchStatsTabType = MatchStatsTabType.GENERAL
    private var tabLayoutListener: OnTabSelectedListener? = null
    /**
     * Position of the chosen tab, -1 until one is picked; it is passed to the pitch widget and is
     * also used to restore the selection on each bind.
     */
    private var selectedTab: Int = -1
    private var mid = ""
    private var teamMid = ""
    /**
     * True when the latest bind showed a different team from the one before it; it starts as true.
     */
    private var isHomeAwayChange = true

    private fun initViews(view: View) {
        tbStatsTab = view.findViewById(R.id.tb_stats_tab)
        ivTeamCrest = view.findViewById(R.id.image_team_crest)
        tvTeamName = view.findViewById(R.id.team_name)
        heatMapPitchWidget = view.findViewById(R.id.heatMapPitchWidget)
    }

    /**
     * Team id from the previous bind, compared with the new one to detect a switch between teams.
     */
    var lastSelectedTeamMid: String

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.heat_map_widget, this)
        initViews(view)
        lastSelectedTeamMid = ""
    }

    fun setTeamCrestImage(teamId: String) {
        // The same crest_semi drawable serves as the placeholder while loading and as the fallback
        // when the load fails.
        val requestBuilder = GlideApp.with(context)
            .load(Utils.getCrestUrl(teamId, context))
            .placeholder(
                ContextCompat.getDrawable(
                    context,
                    com.evtedor.livescores.ads.R.drawable.crest_semi
                )
            )
            .error(
                ContextCompat.getDrawable(
                    context,
                    com.evtedor.livescores.ads.R.drawable.crest_semi
                )
            )
        requestBuilder.into(ivTeamCrest)
    }

    fun setTeamName(teamName: String) {
        // Appends the localized title after the name, separated by a space.
        tvTeamName.text = "$teamName ${languageHelper.getStrKey("heat_map_title")}"
    }

    private fun buildStatsTabItemsRow(
        hasFirstHalf: Boolean,
        hasSecondHalf: Boolean,
        hasEtFirstHalf: Boolean,
    ): StatsTabItemsRow {
        // The all-periods label always comes first and optional periods follow in a fixed order,
        // so with only firstHalf and etFirstHalf present the tabs are all, first half and extra
        // time at positions 0, 1 and 2.
        val statsTabItemsAssets: MutableList<String> = ArrayList()
        statsTabItemsAssets.add(languageHelper.getStrKey("all_markets"))
        if (hasFirstHalf) {
            statsTabItemsAssets.add(languageHelper.getStrKey("first_half_with_number"))
        }

        if (hasSecondHalf) {
            statsTabItemsAssets.add(languageHelper.getStrKey("second_half_with_number"))
        }
        if (hasEtFirstHalf) {
            statsTabItemsAssets.add(languageHelper.getStrKey("uzatmalar"))
        }
        return StatsTabItemsRow(statsTabItemsAssets)
    }

    fun setPitchLogo(appVariants: AppVariants) {
        heatMapPitchWidget.setPitchLogo(appVariants,languageHelper)
    }

    fun setStatsTabItems(heatMapTeam: HeatMapTeam) {
        // Old tabs and the previous listener are removed first, so repeated calls neither
        // duplicate tabs nor stack listeners.
        tbStatsTab.removeAllTabs()
        if (tabLayoutListener != null) {
            tbStatsTab.removeOnTabSelectedListener(tabLayoutListener!!)
        }
        val statsTabItems = buildStatsTabItemsRow(
            heatMapTeam.firstHalf != null,
            heatMapTeam.secondHalf != null,
            heatMapTeam.etFirstHalf != null
        )
        // Tabs are added before the listener is attached, so the automatic selection of the first
        // added tab does not trigger changeStats.
        statsTabItems.itemList.forEachIndexed { index, item ->
            tbStatsTab.addTab(
                tbStatsTab.newTab().setCustomView(getTabView(item)),
                index
            )
        }

        tabLayoutListener = object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (selectedTab == -1 && !isHomeAwayChange && selectedTab == tab.position) {
                    return
                }

                // The label is matched rather than the position because positions shift with the
                // periods present; the heatMapTeam used here is the one captured from this
                // setStatsTabItems call.
                val currentItem = statsTabItems.itemList[tab.position]
                when {
                    currentItem == languageHelper.getStrKey("all_markets") -> {
                        matchStatsTabType = MatchStatsTabType.GENERAL
                        selectedTab = tbStatsTab.selectedTabPosition
                        heatMapPitchWidget.changeStats(heatMapTeam, matchStatsTabType, selectedTab)
                    }
                    currentItem == languageHelper.getStrKey("first_half_with_number") -> {
                        matchStatsTabType = MatchStatsTabType.FIRST_HALF
                        selectedTab = tbStatsTab.selectedTabPosition
                        heatMapPitchWidget.changeStats(heatMapTeam, matchStatsTabType, selectedTab)
                    }
                    currentItem == languageHelper.getStrKey("second_half_with_number") -> {
                        matchStatsTabType = MatchStatsTabType.SECOND_HALF
                        selectedTab = tbStatsTab.selectedTabPosition
                        heatMapPitchWidget.changeStats(heatMapTeam, matchStatsTabType, selectedTab)
                    }
                    currentItem == languageHelper.getStrKey("uzatmalar") -> {
                        matchStatsTabType = MatchStatsTabType.FIRST_EXTRA_TIME
                        selectedTab = tbStatsTab.selectedTabPosition
                        heatMapPitchWidget.changeStats(heatMapTeam, matchStatsTabType, selectedTab)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

        }
        tbStatsTab.addOnTabSelectedListener(tabLayoutListener as OnTabSelectedListener)

    }


    fun bindHeatMap(
        heatMapTeam: HeatMapTeam,
        isHome: Boolean,
        mid: String,
        teamMid: String, isLive: Boolean, heatMapCacheImageContainer: HeatMapCacheImageContainer
    ) {
        heatMapPitchWidget.bindHeatMap(
            heatMapTeam,
            isHome,
            matchStatsTabType,
            mid,
            teamMid,
            selectedTab,
            isLive,
            heatMapCacheImageContainer
        )
        // This is computed after the pitch widget is bound, so later tab events see whether this
        // bind changed teams.
        isHomeAwayChange = lastSelectedTeamMid != teamMid
        lastSelectedTeamMid = teamMid
        if (selectedTab != -1) {
            // Restores the saved tab; reselecting a tab that is already selected reaches the empty
            // onTabReselected instead of onTabSelected.
            tbStatsTab.selectTab(tbStatsTab.getTabAt(selectedTab))
        }
    }

    @SuppressLint("InflateParams")
    fun getTabView(title: String): View {
        val tabBadgeView: TextView = LayoutInflater.from(context)
            .inflate(
                R.layout.custom_tab_paper_middle,
                null
            ) as TextView
        tabBadgeView.text = title
        return tabBadgeView
    }

    /**
     * Sets the index to 0 only when nothing has been chosen yet and leaves the TabLayout
     * untouched, so the next bindHeatMap selects the first tab.
     */
    fun selectedFistTab() {
        if (selectedTab == -1) {
            selectedTab = 0
        }
    }
}
