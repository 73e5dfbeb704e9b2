/*
 * A FrameLayout that shows one team's average player positions on a pitch, with a tab strip for
 * match periods and a checkbox that switches between two sets of players. setStatsTabItems builds
 * the tabs from the periods the lineup has data for and restores the previously chosen period by
 * its localized label. It also installs the tab and checkbox listeners, which filter the lineup
 * and push the result to averagePositionsPitchWidget. bindPlayers draws the filtered players on
 * the first binding and reselects selectedTab. matchStatsTabType is the shared state that both
 * filter methods read, so setStatsTabItems must run before bindPlayers or
 * resetShowPlayerChangesButton.
 */
package com.evtedor.livescores.presentation.views.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.match.stats.MatchStatsTabType
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatsTabItemsRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import perform.goal.android.ui.main.GoalTextView

/**
 * languageHelper supplies every visible label, and tab handling identifies periods by comparing
 * against those same localized strings. If two keys resolved to the same text, indexOf and the
 * label checks would always match the first one.
 */
@AndroidEntryPoint
class AveragePositionsWidget(
    context: Context,
    private val languageHelper: LanguageHelper
) : FrameLayout(context) {

    /**
     * Period currently shown, read by getFinalPositions, getChangedPlayerPositions and the
     * checkbox listener. It is kept across setStatsTabItems calls so the chosen period is
     * restored, and it is forced back to GENERAL when the new tab list has no tab for it.
     */
    internal var matchStatsTabType = MatchStatsTabType.GENERAL
    internal lateinit var tbStatsTab: TabLayout
    internal var selectedTab: Int = 0

    /**
     * Kept so the next setStatsTabItems call can detach it; otherwise listeners holding older
     * lineup lists would keep firing alongside the new one.
     */
    private var tabLayoutListener: TabLayout.OnTabSelectedListener? = null

    private var changesText: GoalTextView? = null
    private var avgText: GoalTextView? = null
    private lateinit var ivTeamCrest: ImageView
    private lateinit var tvTeamName: GoalTextView
    internal lateinit var averagePositionsPitchWidget: AveragePositionsPitchWidget
    private lateinit var rbShowPlayerChanges: CheckBox
    private lateinit var cardview_alert: CardView
    private lateinit var alertMessage: GoalTextView

    /**
     * Rebuilt on each setStatsTabItems call so it captures the latest lineup. It is stored so
     * resetShowPlayerChangesButton can reattach the same instance after a silent uncheck.
     */
    private lateinit var rbShowPlayerChangesListener: CompoundButton.OnCheckedChangeListener

    init {
        // Passing this as the root attaches the inflated layout as children of this FrameLayout,
        // so the findViewById calls below search that tree.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.average_positions_widget, this)
        initViews(view)
    }

    private fun initViews(view: View) {
        tbStatsTab = view.findViewById(R.id.tb_stats_tab)
        ivTeamCrest = view.findViewById(R.id.image_team_crest)
        tvTeamName = view.findViewById(R.id.team_name)
        rbShowPlayerChanges = view.findViewById(R.id.rb_show_player_changes)
        averagePositionsPitchWidget =
            view.findViewById(R.id.averagePositionsPitchWidget)
        cardview_alert = view.findViewById(R.id.cardview_alert)
        alertMessage = view.findViewById(R.id.tv_alert_message)
        // avgText is bound to the same view id as tvTeamName, so setTeamName later replaces the
        // label written on the next line.
        avgText = view.findViewById(R.id.team_name)
        avgText?.text = languageHelper.getStrKey("average_position")
        rbShowPlayerChanges.text = languageHelper.getStrKey("average_position_changes")
        alertMessage.setText(languageHelper.getStrKey("avg_position_waiting_data_alert"))
    }

    fun setTeamCrestImage(teamId: String) {
        // The same drawable is used while the crest loads and when loading fails, so ivTeamCrest
        // is never left empty.
        GlideApp.with(context)
            .load(Utils.getCrestUrl(teamId, context))
            .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
            .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
            .into(ivTeamCrest)
    }

    private fun buildStatsTabItemsRow(
        hasFirstHalf: Boolean,
        hasSecondHalf: Boolean,
        hasExtraTime: Boolean,
        hasAveragePositionData: Boolean
    ): StatsTabItemsRow {
        val tabItems = arrayListOf<String>()
        // The overall tab is always first, so index 0 always means GENERAL; setStatsTabItems
        // relies on this when it falls back to tab 0.
        tabItems.add(languageHelper.getStrKey("all_markets"))

        // With data, there is one tab per period that at least one player has. For example, first-
        // and second-half data only gives [overall, 1st half]. Without data, the list is always
        // [overall, 1st half] whatever the flags say.
        if (hasAveragePositionData) {
            if (hasFirstHalf) {
                tabItems.add(languageHelper.getStrKey("first_half_with_number"))
            }
            if (hasSecondHalf) {
                tabItems.add(languageHelper.getStrKey("second_half_with_number"))
            }
            if (hasExtraTime) {
                tabItems.add(languageHelper.getStrKey("uzatmalar"))
            }
        } else {
            tabItems.add(languageHelper.getStrKey("first_half_with_number"))
        }

        return StatsTabItemsRow(tabItems)
    }

    fun setPitchLogo(appVariants: AppVariants) {
        averagePositionsPitchWidget.setPitchLogo(appVariants, languageHelper)
    }

    fun setTeamName(teamName: String) {
        tvTeamName.setText(teamName + " " + languageHelper.getStrKey("average_position"))
    }

    /**
     * Shows either the waiting-data alert or the checkbox, never both, depending on
     * isAveragePositionDataAvailable.
     */
    fun setStatsTabItems(lineupMembers: List<LineupMember>, isAveragePositionDataAvailable: Boolean) {
        if(isAveragePositionDataAvailable) {
            cardview_alert.visibility = View.GONE
            rbShowPlayerChanges.visibility = View.VISIBLE
        } else {
            cardview_alert.visibility = View.VISIBLE
            rbShowPlayerChanges.visibility = View.GONE
        }
        // Clearing the tabs and detaching the old listener lets this method run again on every
        // data refresh without duplicating tabs or callbacks. The reset only runs when a previous
        // call exists, so rbShowPlayerChangesListener is already initialized by then.
        tbStatsTab.removeAllTabs()
        tabLayoutListener?.let {
            tbStatsTab.removeOnTabSelectedListener(it)
            resetShowPlayerChangesButton()
        }
        // A period counts if any player has a non-null block for it; an empty lineup makes all
        // three flags false.
        val hasFirstHalf = lineupMembers.any { it.averagePositions?.firstHalf != null }
        val hasSecondHalf = lineupMembers.any { it.averagePositions?.secondHalf != null }
        val hasExtraTime = lineupMembers.any { it.averagePositions?.etAll != null }
        val matchStatsTabItems = buildStatsTabItemsRow(hasFirstHalf, hasSecondHalf, hasExtraTime, isAveragePositionDataAvailable)
        val currentTabKey = when (matchStatsTabType) {
            MatchStatsTabType.FIRST_HALF -> "first_half_with_number"
            MatchStatsTabType.SECOND_HALF -> "second_half_with_number"
            MatchStatsTabType.EXTRA_TIME -> "uzatmalar"
            else -> "all_markets"
        }
        selectedTab = matchStatsTabItems.itemList.indexOf(languageHelper.getStrKey(currentTabKey)).coerceAtLeast(0)
        if (selectedTab == 0) matchStatsTabType = MatchStatsTabType.GENERAL
        // Tabs are added before the listener is attached, so TabLayout's automatic selection of
        // the first added tab does not trigger any filtering.
        matchStatsTabItems.itemList.forEachIndexed { index, item ->
            tbStatsTab.addTab(tbStatsTab.newTab().setCustomView(getTabView(item)), index)
        }
        tabLayoutListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // When data is unavailable, selecting a tab changes nothing on the pitch.
                if (isAveragePositionDataAvailable) {
                    val selectedPosition = tab.position
                    // tab.position indexes itemList directly because the tabs were added in list
                    // order.
                    val selectedTabItem = matchStatsTabItems.itemList[selectedPosition]
                    // Periods are matched by label rather than index because a period's index
                    // shifts with which periods exist. Each branch sets the type, records the
                    // position for bindPlayers, silently unchecks the checkbox and redraws with
                    // final positions.
                    if (selectedTabItem == languageHelper.getStrKey("all_markets")) {
                        matchStatsTabType = MatchStatsTabType.GENERAL
                        selectedTab = tbStatsTab.selectedTabPosition
                        resetShowPlayerChangesButton()
                        averagePositionsPitchWidget.changePlayersMatchStats(
                            getFinalPositions(
                                lineupMembers
                            ), matchStatsTabType
                        )
                    } else if (selectedTabItem == languageHelper.getStrKey("first_half_with_number")) {
                        matchStatsTabType = MatchStatsTabType.FIRST_HALF
                        selectedTab = tbStatsTab.selectedTabPosition
                        resetShowPlayerChangesButton()
                        averagePositionsPitchWidget.changePlayersMatchStats(
                            getFinalPositions(
                                lineupMembers
                            ), matchStatsTabType
                        )
                    } else if (selectedTabItem == languageHelper.getStrKey("second_half_with_number")) {
                        matchStatsTabType = MatchStatsTabType.SECOND_HALF
                        selectedTab = tbStatsTab.selectedTabPosition
                        resetShowPlayerChangesButton()
                        averagePositionsPitchWidget.changePlayersMatchStats(
                            getFinalPositions(
                                lineupMembers
                            ), matchStatsTabType
                        )
                    } else if (selectedTabItem == languageHelper.getStrKey("uzatmalar")) {
                        matchStatsTabType = MatchStatsTabType.EXTRA_TIME
                        selectedTab = tbStatsTab.selectedTabPosition
                        resetShowPlayerChangesButton()
                        averagePositionsPitchWidget.changePlayersMatchStats(
                            getFinalPositions(
                                lineupMembers
                            ), matchStatsTabType
                        )
                    }
                }
            }

            // A reselected tab does nothing, so selecting the already-selected tab does not redraw
            // the pitch.
            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }.also {
            tbStatsTab.addOnTabSelectedListener(it)
        }

        rbShowPlayerChangesListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                if (isAveragePositionDataAvailable) {
                    // Checked shows the players who came on in the current period; unchecked
                    // returns to the players who finished it, using the same period type.
                    if (isChecked) {
                        averagePositionsPitchWidget.changePlayerPositions(getChangedPlayerPositions(
                            lineupMembers
                        ))
                    } else {
                        averagePositionsPitchWidget.changePlayersMatchStats(getFinalPositions(
                            lineupMembers
                        ), matchStatsTabType)
                    }
                }
            }
        rbShowPlayerChanges.setOnCheckedChangeListener(rbShowPlayerChangesListener)
    }

    fun resetShowPlayerChangesButton() {
        // Unchecks the box without notifying the listener
        rbShowPlayerChanges.setOnCheckedChangeListener(null)
        rbShowPlayerChanges.isChecked = false
        // Reattaches the stored listener; calling this before setStatsTabItems has assigned it
        // throws UninitializedPropertyAccessException.
        rbShowPlayerChanges.setOnCheckedChangeListener(rbShowPlayerChangesListener)
    }

    fun bindPlayers(lineupMembers: List<LineupMember>, isPlayerListReady: Boolean, isFirstBinding: Boolean) {
        // Only the first binding pushes players directly. Later calls just reselect the tab, which
        // redraws through the tab listener only when the tab actually changes.
        if (isFirstBinding) {
            averagePositionsPitchWidget.bindPlayers(
                getFinalPositions(
                    lineupMembers
                ), isPlayerListReady, matchStatsTabType
            )
        }
        // selectedTab is the index of the current period in the tab list built by the latest
        // setStatsTabItems, or 0 when that list has no tab for it.
        tbStatsTab.selectTab(tbStatsTab.getTabAt(selectedTab))
    }

    // Players without substitution data plus those who came on in the selected period
    private fun getChangedPlayerPositions(lineupMembers: List<LineupMember>): List<LineupMember> {
        val finalPositions: MutableList<LineupMember> = mutableListOf()
        // Players whose averagePositions is null are always dropped. When the period block itself
        // is null, both flags read as null, so the player is kept.
        lineupMembers.forEach { playerData ->
            playerData.averagePositions?.let { averagePositionsData ->
                when (matchStatsTabType) {
                    MatchStatsTabType.GENERAL -> {
                        // Kept when the block has no substitution flags, or when subIn is true. A
                        // player with subIn false, or with only subOut set, is left out.
                        if (playerData.averagePositions.overall?.subOut == null && playerData.averagePositions.overall?.subIn == null) {
                            finalPositions.add(playerData)
                        } else if (playerData.averagePositions.overall?.subIn != null && playerData.averagePositions.overall.subIn == true) {
                            finalPositions.add(playerData)
                        }
                    }
                    MatchStatsTabType.FIRST_HALF -> {
                        if (playerData.averagePositions.firstHalf?.subOut == null && playerData.averagePositions.firstHalf?.subIn == null) {
                            finalPositions.add(playerData)
                        } else if (playerData.averagePositions.firstHalf?.subIn != null && playerData.averagePositions.firstHalf.subIn == true) {
                            finalPositions.add(playerData)
                        }
                    }
                    MatchStatsTabType.SECOND_HALF -> {
                        if (playerData.averagePositions.secondHalf?.subOut == null && playerData.averagePositions.secondHalf?.subIn == null) {
                            finalPositions.add(playerData)
                        } else if (playerData.averagePositions.secondHalf?.subIn != null && playerData.averagePositions.secondHalf.subIn == true) {
                            finalPositions.add(playerData)
                        }
                    }
                    else -> {
                        if (playerData.averagePositions.etAll?.subOut == null && playerData.averagePositions.etAll?.subIn == null) {
                            finalPositions.add(playerData)
                        } else if (playerData.averagePositions.etAll?.subIn != null && playerData.averagePositions.etAll.subIn == true) {
                            finalPositions.add(playerData)
                        }
                    }
                }
            }
        }

        return finalPositions
    }

    // Players without substitution data plus those who went off in the selected period
    internal fun getFinalPositions(lineupMembers: List<LineupMember>): List<LineupMember> {
        val finalPositions: MutableList<LineupMember> = mutableListOf()
        // Like getChangedPlayerPositions, this drops players with no averagePositions and keeps
        // players whose period block is null.
        lineupMembers.forEach { playerData ->
            playerData.averagePositions?.let { averagePositionsData ->
                when (matchStatsTabType) {
                    MatchStatsTabType.GENERAL -> {
                        // Kept when the block has no flags, or when subOut is true and subIn is
                        // null. For example, a player who came on and later went off has both
                        // flags set and is excluded here, but getChangedPlayerPositions still
                        // includes them when subIn is true.
                        if (playerData.averagePositions.overall?.subOut == null && playerData.averagePositions.overall?.subIn == null) {
                            finalPositions.add(playerData)
                        } else if (playerData.averagePositions.overall?.subOut != null
                            && playerData.averagePositions.overall.subOut == true
                            && playerData.averagePositions.overall.subIn == null) {
                            finalPositions.add(playerData)
                        }
                    }
                    MatchStatsTabType.FIRST_HALF -> {
                        if (playerData.averagePositions.firstHalf?.subOut == null && playerData.averagePositions.firstHalf?.subIn == null) {
                            finalPositions.add(playerData)
                        } else if (playerData.averagePositions.firstHalf?.subOut != null
                            && playerData.averagePositions.firstHalf.subOut == true
                            && playerData.averagePositions.firstHalf.subIn == null) {
                            finalPositions.add(playerData)
                        }

                    }
                    MatchStatsTabType.SECOND_HALF -> {
                        if (playerData.averagePositions.secondHalf?.subOut == null && playerData.averagePositions.secondHalf?.subIn == null) {
                            finalPositions.add(playerData)
                        } else if (playerData.averagePositions.secondHalf?.subOut != null
                            && playerData.averagePositions.secondHalf.subOut == true
                            && playerData.averagePositions.secondHalf.subIn == null) {
                            finalPositions.add(playerData)
                        }

                    }
                    else -> {
                        if (playerData.averagePositions.etAll?.subOut == null && playerData.averagePositions.etAll?.subIn == null) {
                            finalPositions.add(playerData)
                        } else if (playerData.averagePositions.etAll?.subOut != null
                            && playerData.averagePositions.etAll.subOut == true
                            && playerData.averagePositions.etAll.subIn == null) {
                            finalPositions.add(playerData)
                        }

                    }
                }
            }
        }

        return finalPositions
    }

    @SuppressLint("InflateParams")
    fun getTabView(title: String): View {
        // Inflated without a parent, so the layout root's own layout params are ignored. The root
        // must be a TextView, or the cast below throws ClassCastException.
        return LayoutInflater.from(context).inflate(
            R.layout
                .custom_tab_paper_middle, null
        ).also {
            (it as TextView).text = title
        }
    }
}
