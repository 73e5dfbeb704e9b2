/*
 * Shows a football match's statistics page: stat rows, ad banners and, for a live match, a row of
 * live facts. The latest match data arrives through updatePaper, is kept, and is handed with the
 * selected filter to the presenter, while rows given to setData are laid out after the banner
 * items. The adapter is built at the first resume of each view and dropped in onDestroyView, so
 * match data that arrives earlier is replayed once the adapter exists. A timer in the adapter's
 * live fact delegate runs only while a live fact row is shown, and it stops when the page is
 * hidden or its view destroyed.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.PaperFragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.navigator.betting.BettingNavigator
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.MatchFragment
import com.evtedor.livescores.presentation.ui.football.match.MatchUpdatable
import com.evtedor.livescores.presentation.ui.football.match.stats.delegate.MatchStatsFilterDelegate.EnumFilter
import com.evtedor.livescores.presentation.ui.football.match.stats.row.LiveFactRow
import com.evtedor.livescores.presentation.ui.football.match.teamstats.MatchTeamStatListener
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.AverageGoalFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.FtoFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.GoalsPerGameFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.RatpFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.TeamStatFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.TopScorerFilter
import com.evtedor.livescores.presentation.ui.football.match.topplayer.MatchTopPlayerListener
import com.evtedor.livescores.utils.AdsProvider
import com.evtedor.livescores.utils.Utils
import com.safedk.android.utils.Logger

import javax.inject.Inject

/**
 * Acts as the listener for every role the stats adapter needs, so the adapter factory receives
 * this fragment for each of them.
 */
@AndroidEntryPoint(PaperFragment::class)
class MatchStatsFragment :
    Hilt_MatchStatsFragment<MatchStatsContract.View, MatchStatsPresenter>(),
    MatchStatsContract.View, MatchUpdatable<PaperMatchDto>,
    MatchTopPlayerListener,
    StatsTabListener,
    MatchStatsLiveFactListener,
    MatchTeamStatListener,
    StatsTabItemsListener, MatchStatsListener {

    /**
     * Latest match received, kept even when no adapter exists yet so onResume can replay it.
     */
    private var paperMatchDto: PaperMatchDto? = null

    /**
     * Filter used for every stats refresh; onActivityCreated replaces this default, and
     * updateStats overwrites it.
     */
    var enumFilter: EnumFilter = EnumFilter.MATCH

    @Inject
    lateinit var navigator: BettingNavigator

    @Inject
    lateinit var mpuViewCreator: MpuViewCreator

    @Inject
    lateinit var adapterFactory: StatsAdapterFactory

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var matchContentConverter: Converter<MatchContent, MatchPageContent>

    @Inject
    lateinit var languageHelper: LanguageHelper

    /**
     * Null from onDestroyView until the next onResume builds a new one; calls made in that gap are
     * skipped.
     */
    private var statsAdapter: StatsAdapter? = null
    /**
     * Row currently shown at the top of the list, or null when none is shown; showContent starts
     * or stops the timer based on it.
     */
    private var liveFactRow: LiveFactRow? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setMatchBannerAdsUnitIds()
        // For example, tab flags [false, true, true] give [1, 2], so the default filter comes from
        // index 1, or MATCH if that index maps to no filter.
        val stats: List<Int> = statsTabsVisibility()
        //default selected match filter will always be the first filter in list of available filters.
        val defaultSelectedFilter = stats[0].let { EnumFilter.getFromValue(it) } ?: EnumFilter.MATCH
        this.enumFilter = defaultSelectedFilter
    }

    override fun onResume() {
        super.onResume()
        if (activity != null) {
            // The adapter is built only once per view; later resumes reuse it.
            if (this.statsAdapter == null) {
                statsAdapter =
                    adapterFactory.create(
                        this,
                        this,
                        this,
                        this,
                        this,
                        mpuViewCreator,
                        this
                    )
                recyclerView.adapter = statsAdapter
                // updatePaper skips the refresh while no adapter exists, so match data stored
                // earlier is applied here.
                if (paperMatchDto != null) updatePaper(paperMatchDto!!)
            } else {
                // Returning to an existing adapter: reload the MPU ad and resume live fact
                // updates.
                statsAdapter?.refreshMpu()
                statsAdapter?.liveFactDelegate?.startTimer()
            }
        }
    }

    override fun onHide() {
        super.onHide()
        statsAdapter?.liveFactDelegate?.stopTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new view gets a new adapter at the next resume.
        statsAdapter?.liveFactDelegate?.stopTimer()
        statsAdapter = null
    }

    override fun setData(data: List<DisplayableItem>) {
        // Runs before the banner unit ids are read for wrapping below.
        setMatchBannerAdsUnitIds()
        statsAdapter?.let { adapter ->
            val wrappedItemList =
                wrapWithAdsBannerV2(pageNameForAds, false, dfpUnitId, admobUnitId, admostUnitId, false)
            // Order of the list: banner items, then the live fact row if any, then the stat rows;
            // without an adapter the items are dropped.
            adapter.setItems(wrappedItemList + addLiveFactIfExist(data))
        }
        showContent()
    }

    private fun addLiveFactIfExist(data: List<DisplayableItem>): List<DisplayableItem> {
        // A live fact row is shown only when the match is live and has at least one fact.
        return if (paperMatchDto?.matchContent?.matchStatus?.isLive() == true &&
            !paperMatchDto?.liveFacts.isNullOrEmpty()
        ) {
            if (liveFactRow == null) {
                liveFactRow = LiveFactRow(paperMatchDto!!.liveFacts)
                listOf(liveFactRow!!) + data
            } else if (liveFactRow!!.items == paperMatchDto!!.liveFacts) {
                listOf(liveFactRow!!) + data
            } else {
                liveFactRow = LiveFactRow(paperMatchDto!!.liveFacts)
                listOf(liveFactRow!!) + data
            }
        } else {
            // No live facts to show: stop the timer and clear the row so showContent keeps the
            // timer stopped.
            statsAdapter?.liveFactDelegate?.stopTimer()
            liveFactRow = null
            data
        }
    }

    override fun updatePaper(data: PaperMatchDto) {
        paperMatchDto = data
        // Refreshes with the current filter only while attached and with an adapter; otherwise the
        // stored data waits for onResume.
        if (isAdded && statsAdapter != null) updateStats(enumFilter)
    }

    override fun statsTabsVisibility(): ArrayList<Int> {
        // Expects the TAB_LIST flags that newInstance stores; each true flag contributes its
        // index, in order.
        val bundle = arguments
        val tabList: BooleanArray?

        if (bundle != null) {
            tabList = bundle.get(TAB_LIST) as BooleanArray?
        } else {
            tabList = null
        }
        val selectedTab: ArrayList<Int> = ArrayList()
        var index = 0
        tabList!!.forEach {
            if (it) selectedTab.add(index)
            index++
        }
        return selectedTab
    }

    fun onOddClicked(
        oddKey: String,
        oddLabel: String,
        oddValue: String,
        playerId: Int?
    ) {
        val iddaaCode: Int = matchContent.extras.iddaaCode
        (playerId ?: "").toString()
    }

    override fun onOddClicked(url: String) {
        // Opens the link in an external app as a new task; any failure, such as no app to handle
        // it or a missing context, is swallowed.
        try {
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            safedk_Context_startActivity(context, intent)
        } catch (e: Exception) {
            // ignored
        }
    }

    override fun updateStats(enumFilter: EnumFilter) {
        // Stored before the null check, so a filter chosen before match data arrives is still used
        // once it does.
        this.enumFilter = enumFilter
        paperMatchDto?.let {
            setMatchMpuAdsUnitIds()
            presenter.updateFilterStats(it, enumFilter)
            presenter.setMatchData(it.matchContent)
        }
    }

    override fun updateFullTimeOutcomeStat(filter: FtoFilter) {
    }

    override fun updateGoalsPerGameStat(filter: GoalsPerGameFilter) {
    }

    override fun updateAverageGoalsStat(filter: AverageGoalFilter) {
    }

    override fun updateResultsAgainstTablePositionStat(filter: RatpFilter) {
        // Records the sub filter change before the presenter rebuilds that section.
        logSubFilter("RESULTS_AGAINST_TABLE_POSITION", filter.name)
        presenter.updateContentAfterResultsAgainstTablePositionChanged(filter)
    }

    override fun updateTeamStat(filter: TeamStatFilter) {
    }

    override fun updateTopScorerStat(filter: TopScorerFilter) {
        logSubFilter("TOP_SCORER", filter.name)
        presenter.updateContentAfterTopScorerChanged(filter)
    }

    override fun onPlayerClicked(playerContent: PlayerContent) {
        // Player clicks are forwarded only when this page is hosted by a MatchFragment and
        // attached to an activity; otherwise they are dropped.
        if (mActivity != null && parentFragment != null && parentFragment is MatchFragment) {
            (parentFragment as MatchFragment).onPlayerClicked(playerContent)
        }
    }

    //region Analytics
    private fun logMainFilter(filterName: String): MatchContent {
        return matchContent.apply {
            analyticsLogger.logSeasonStatsMainFilter(
                filterName,
                homeId,
                awayId,
                matchId,
                competitionContent.id
            )
        }
    }

    private fun logSubFilter(filterName: String, subFilterName: String): MatchContent {
        // Returns the match content it logged for, but the callers here ignore the result.
        return matchContent.apply {
            analyticsLogger.logSeasonStatsSubFilter(
                filterName,
                subFilterName,
                homeId,
                awayId,
                matchId,
                competitionContent.id
            )
        }
    }

    //endregion

    //region Analytics For Paper View
    override fun onScreenEnter() {
        // Converts the match into page content for the stats page entry event; nothing is logged
        // when there is no match.
        matchContent?.let { matchContent ->
            val content = matchContentConverter.convert(matchContent)
            matchAnalyticsLogger.enterStatsPage(content)
        }
    }
    //endregion

    override fun showContent() {
        // Rebinds the whole list, then lets the live fact row's presence decide whether the timer
        // runs.
        statsAdapter?.notifyDataSetChanged()
        if (liveFactRow == null) {
            statsAdapter?.liveFactDelegate?.stopTimer()
        } else {
            statsAdapter?.liveFactDelegate?.startTimer()
        }
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer? {
        return AnalyticsDataContainer("Stats", "Match_Stats")
    }

    override fun onSwipeListener(position: Int) {
        presenter.sendFirebaseEventForLiveFactSwipe(position)
    }

    override fun onClickTabItem(itemText: String, position: Int) {
        presenter.onClickTabItem(itemText)
    }

    override fun getMpuUnitId(
        provider: AdsProvider,
        dfpUnitId: String,
        admobUnitId: String,
        admostUnitId: String,
        isFallback: Boolean?
    ): String {
        // A null fallback flag is treated as false.
        return getMPUUnitId(provider, dfpUnitId, admobUnitId, admostUnitId, isFallback ?: false)
    }

    override fun onFavoriteClicked(statType: String, isFavorite: Boolean) {
        presenter.onStatsFavoriteChanged(isFavorite, statType)
    }

    override fun showAddFavoriteToast() {
        Utils.showToast(context, languageHelper.getStrKey("statistic_added"))
    }

    override fun showRemoveFavoriteToast() {
        Utils.showToast(context, languageHelper.getStrKey("statistic_removed"))
    }

    override fun refreshRedCard(statType: String, isHome: Boolean, isAway: Boolean) {
        // Has no effect while no adapter exists.
        statsAdapter?.refreshRedCard(statType, isHome, isAway)
    }

    override fun getPageNameForAds(): String {
        return "livescores_paper_stats"
    }

    override fun isFootballMatchPaper() = true

    override fun shouldHaveBottomBanner() = true

    companion object {
        const val TAB_LIST = "tab_list"

        fun newInstance(content: MatchContent, tablist: BooleanArray): MatchStatsFragment {
            val bundle = Bundle()
            // The match is stored under "match", and the tab flags under TAB_LIST for
            // statsTabsVisibility.
            bundle.putParcelable("match", content)
            bundle.putBooleanArray(TAB_LIST, tablist)
            val fragment = MatchStatsFragment()
            fragment.arguments = bundle
            return fragment
        }

        // Logs the call and starts the activity from the given context.
        @JvmStatic
        fun safedk_Context_startActivity(context: Context?, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent returns without starting anything; a null context fails at the
            // non-null assertion below.
            if (intent == null) {
                return
            }
            context!!.startActivity(intent)
        }
    }
}
