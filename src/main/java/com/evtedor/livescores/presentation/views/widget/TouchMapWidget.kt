/*
 * Shows one team's touch map: a crest, a localized title, a tab row of match periods and a pitch
 * widget that draws the touch dots. setStatsTabItems rebuilds the tabs from the periods the team
 * has data for, and selecting a tab records a MatchStatsTabType and asks the pitch widget to
 * redraw for that period. matchStatsTabType and selectedTab persist across rebuilds, so
 * bindTouchDots, called after setStatsTabItems, draws with the kept period and reselects its tab.
 */
package com.evtedor.livescores.presentation.views.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.data.entities.football.match.TouchMapTeam
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.match.stats.MatchStatsTabType
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatsTabItemsRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils
import perform.goal.android.ui.main.GoalTextView

class TouchMapWidget(context: Context, private val languageHelper: LanguageHelper) : ConstraintLayout(context) {

    /**
     * Held so the next rebuild can detach it; otherwise each rebuild would stack another listener
     * holding an older team's data.
     */
    private var tabLayoutListener : TabLayout.OnTabSelectedListener? = null

    private lateinit var touchMapTitle: GoalTextView
    private lateinit var tbStatsTab: TabLayout
    private lateinit var ivTeamCrest: ImageView
    private lateinit var touchMapPositionsPitchWidget: TouchMapPositionsPitchWidget

    private var matchStatsTabType: MatchStatsTabType = MatchStatsTabType.GENERAL
    /**
     * Position within the current tab list, restored by bindTouchDots.
     */
    private var selectedTab = 0

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.touch_map_widget, this)
        initViews(view)
    }

    private fun initViews(view: View) {
        tbStatsTab = view.findViewById(R.id.tb_stats_tab)
        ivTeamCrest = view.findViewById(R.id.image_team_crest)
        touchMapPositionsPitchWidget = view.findViewById(R.id.touchMapPositionsPitchWidget)
        touchMapTitle = view.findViewById(R.id.touch_map_title)
        // Starts as the bare localized title; setTeamName later replaces it with the team-prefixed
        // form.
        touchMapTitle.setText(languageHelper.getStrKey("touch_map_title"))
    }

    fun setTeamCrestImage(teamId: String){
        // The crest_semi drawable is shown both while loading and when the load fails.
        val glideRequest = GlideApp.with(context)
                .load(Utils.getCrestUrl(teamId, context))
                .placeholder(ContextCompat.getDrawable(context,com.evtedor.livescores.ads.R.drawable.crest_semi))
                .error(ContextCompat.getDrawable(context,com.evtedor.livescores.ads.R.drawable.crest_semi))
        glideRequest.into(ivTeamCrest)
    }

    fun setTeamName(teamName: String){
        touchMapTitle.text = "$teamName ${languageHelper.getStrKey("touch_map_title")}"
    }

    /**
     * All markets is always tab 0; other tabs appear only for periods with data, and either
     * extra-time half yields one shared tab. Example: first half and extra-time first half
     * present, second half absent gives all markets, first half, extra time at positions 0, 1, 2.
     */
    private fun buildStatsTabItemsRow(
        hasFirstHalfStats: Boolean,
        hasSecondHalfStats: Boolean,
        hasExtraTimeFirstHalfStats: Boolean,
        hasExtraTimeSecondHalfStats: Boolean
    ): StatsTabItemsRow {
        val items = mutableListOf<String>()
        items.add( languageHelper.getStrKey("all_markets"))
        if (hasFirstHalfStats) items.add(languageHelper.getStrKey("first_half_with_number"))
        if (hasSecondHalfStats) items.add(languageHelper.getStrKey("second_half_with_number"))
        if (hasExtraTimeFirstHalfStats || hasExtraTimeSecondHalfStats) items.add(languageHelper.getStrKey("uzatmalar"))
        return StatsTabItemsRow(items)
    }

    // Adding Pitch Logo
    fun setPitchLogo(appVariants: AppVariants) {
        touchMapPositionsPitchWidget.setPitchLogo(appVariants, languageHelper)
    }

    fun setStatsTabItems(touchMapTeam: TouchMapTeam) {

        tbStatsTab.removeAllTabs()
        tabLayoutListener?.let { tbStatsTab.removeOnTabSelectedListener(it) }
        val itemsRow = buildStatsTabItemsRow(
            touchMapTeam.firstHalf != null,
            touchMapTeam.secondHalf != null,
            touchMapTeam.etFirstHalf != null,
            touchMapTeam.etSecondHalf != null
        )

        // Any type other than the three listed, GENERAL included, maps to all_markets.
        val currentTabKey = when (matchStatsTabType) {
            MatchStatsTabType.FIRST_HALF -> "first_half_with_number"
            MatchStatsTabType.SECOND_HALF -> "second_half_with_number"
            MatchStatsTabType.EXTRA_TIME -> "uzatmalar"
            else -> "all_markets"
        }
        // Tabs are matched by localized label, and a missing one gives -1, coerced to 0. Example:
        // a stored SECOND_HALF for a team without second-half data yields index 0, and the next
        // line resets the type to GENERAL so type and tab agree.
        selectedTab = itemsRow.itemList.indexOf(languageHelper.getStrKey(currentTabKey)).coerceAtLeast(0)
        if (selectedTab == 0) matchStatsTabType = MatchStatsTabType.GENERAL

        // Tabs are inserted at their list index, so tab.position in the listener indexes itemList
        // directly.
        itemsRow.itemList.forEachIndexed { index,item->
            tbStatsTab.addTab(tbStatsTab.newTab().setCustomView(getTabView((item))),index)
        }

        // The listener captures this call's itemsRow and touchMapTeam, which is why the previous
        // one is removed first.
        tabLayoutListener = object: TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {

                // This local shadows the field, so the field is written through
                // this@TouchMapWidget.
                val selectedTab = itemsRow.itemList[tab.position]

                if (selectedTab == languageHelper.getStrKey("all_markets")) {
                    matchStatsTabType = MatchStatsTabType.GENERAL
                    this@TouchMapWidget.selectedTab = tbStatsTab.selectedTabPosition
                    touchMapPositionsPitchWidget.changeDotStats(touchMapTeam, matchStatsTabType)
                } else if (selectedTab == languageHelper.getStrKey("first_half_with_number")) {
                    matchStatsTabType = MatchStatsTabType.FIRST_HALF
                    this@TouchMapWidget.selectedTab = tbStatsTab.selectedTabPosition
                    touchMapPositionsPitchWidget.changeDotStats(touchMapTeam, matchStatsTabType)
                } else if (selectedTab == languageHelper.getStrKey("second_half_with_number")) {
                    matchStatsTabType = MatchStatsTabType.SECOND_HALF
                    this@TouchMapWidget.selectedTab = tbStatsTab.selectedTabPosition
                    touchMapPositionsPitchWidget.changeDotStats(touchMapTeam, matchStatsTabType)
                } else if (selectedTab == languageHelper.getStrKey("uzatmalar"))  {
                    matchStatsTabType = MatchStatsTabType.EXTRA_TIME
                    this@TouchMapWidget.selectedTab = tbStatsTab.selectedTabPosition
                    touchMapPositionsPitchWidget.changeDotStats(touchMapTeam, matchStatsTabType)
                }
            }
        }
        tabLayoutListener?.let { tbStatsTab.addOnTabSelectedListener(it) }
    }

    fun bindTouchDots(touchMapTeam: TouchMapTeam, showDots: Boolean){
        touchMapPositionsPitchWidget.bindTouchDots(touchMapTeam, showDots, matchStatsTabType)
        // If the stored tab is not already selected, selectTab fires onTabSelected and the pitch
        // redraws through changeDotStats; reselecting the current tab only reaches the empty
        // onTabReselected.
        tbStatsTab.selectTab(tbStatsTab.getTabAt(selectedTab))
    }

    @SuppressLint("InflateParams")
    fun getTabView(title:String) :  View {
        val tv = LayoutInflater.from(context).inflate(R.layout.custom_tab_paper_middle,null) as TextView
        tv.text = title
        return tv
    }
}
