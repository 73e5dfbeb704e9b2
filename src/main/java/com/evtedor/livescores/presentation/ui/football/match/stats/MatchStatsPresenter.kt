/*
 * Builds the rows of a football match statistics screen and hands them to the view.
 * updateFilterStats is the entry point: it loads ad settings into fields, then builds one of three
 * lists by the chosen filter. For match stats it runs generateStats, then getFilterMatchStats,
 * then getStats and the stat factories; for top players it runs getMatchTopPlayers; for season
 * statistics it runs buildStatisticsColumn. Each path clears and refills the shared
 * displayableItems list and passes it to setData, the first two on the main thread after
 * subscribing on the io scheduler. Filter, tab and favourite callbacks change state and rebuild
 * through these paths, and matchContent stays EMPTY_MATCH until setMatchData is called.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats

import android.annotation.SuppressLint
import android.content.Context

import com.evtedor.framework.analytics.data.events.LiveFactEvent
import com.evtedor.framework.analytics.data.events.LiveFactFavEvent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.ads.config.AdMostConfig
import com.evtedor.livescores.ads.mpu.ListMpuItemManager
import com.evtedor.livescores.data.entities.football.match.actionareas.ActionAreasItem
import com.evtedor.livescores.data.entities.football.match.attackingzone.AttackingZoneItem
import com.evtedor.livescores.data.entities.football.match.shotmap.Shot
import com.evtedor.livescores.data.entities.football.match.shotmap.Type
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.stat.StatTeamContent
import com.evtedor.livescores.domain.capabilities.football.stat.StatTopPlayerContent
import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatProvider
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.MatchHeadToHeadFragment
import com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs.buildAwayBothTeamScoreRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs.buildAwayTeamFTRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs.buildAwayTeamHTRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs.buildGeneralStatMatchAverageRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs.buildHomeBothTeamScoreRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs.buildHomeTeamFTRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs.buildHomeTeamHTRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs.buildLoseAverageRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs.buildNextGoalRows
import com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs.buildOverUnderSorted
import com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs.buildPlayerAppearances
import com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs.buildResultsAgainstTablePosition
import com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs.buildTimeOfGoalsRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs.buildTopScorer
import com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs.buildWinAverageRow
import com.evtedor.livescores.presentation.ui.football.match.stats.delegate.MatchStatsFilterDelegate
import com.evtedor.livescores.presentation.ui.football.match.stats.row.MatchPlusRow
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatProgressRow
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatProgressWithLabelRow
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatsTabItemsRow
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.RatpFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.TopScorerFilter
import com.evtedor.livescores.presentation.ui.football.match.topplayer.row.TopPlayerCategoryRow
import com.evtedor.livescores.presentation.ui.football.match.topplayer.row.TopPlayerValueRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.standart.StandardHeaderRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableFilterRow
import com.evtedor.livescores.utils.AdsProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.math.roundToInt

/**
 * Suppresses the lint check for subscribe calls whose Disposable result is not kept, as in
 * generateStats and getMatchTopPlayers.
 */
@SuppressLint("CheckResult")
class MatchStatsPresenter @Inject
/**
 * Built by injection; the presenter holds no lifecycle of its own beyond BaseMvpPresenter, so
 * every use of view must happen while one is bound.
 */
constructor(private val context: Context,
            private val bettingHelper: BettingHelper,
            private val configHelper: ConfigHelper,
            private val adMostConfig: AdMostConfig,
            val dataManager: DataManager,
            private var teamStatProvider: TeamStatProvider,
            private val eventsAnalyticsLogger: EventsAnalyticsLogger,
            private val listMpuItemManager: ListMpuItemManager,
            private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
            private val languageHelper: LanguageHelper) : BaseMvpPresenter<MatchStatsContract.View>() {

    // The three unit ids are refreshed from config on every updateFilterStats call and passed to
    // both AdsProvider.getProvider and the view's unit id lookup.
    private var dfpMpuUnitId: String? = null
    private var admobMpuUnitId: String? = null
    // Set only in updateFilterStats, and read by every MPU row builder, so no build may run before
    // updateFilterStats has run once.
    lateinit var mpuAdsProvider: AdsProvider
    // Copied from config in updateFilterStats; MPU rows receive it through orEmpty, so a missing
    // value becomes an empty string.
    var contentUrl: String? = null
        private set
    private var admostMpuUnitId: String? = null
    // lateinit: set by updateFilterStats, which the filter and tab callbacks re-read, so calling
    // them first throws UninitializedPropertyAccessException.
    private lateinit var paperMatchDto: PaperMatchDto
    // The ad unit chosen by the view for the current provider; like contentUrl, MPU rows receive
    // it through orEmpty.
    var adUnit: String? = null
        private set
    // Current results-against-table-position choice, passed to buildResultsAgainstTablePosition in
    // the season view.
    private var ratpFilter = RatpFilter.WON
    // Current top scorer choice, passed to buildTopScorer in the season view.
    private var scorerFilter = TopScorerFilter.OVERALL
    // True when more than one of the three filters has data; gates the TableFilterRow at the top
    // of every list.
    private var displayTabFilter = true
    // The filter that was last built; updateFilterStats compares against it to log analytics only
    // when the filter actually changes. Starting at MATCH means the first PLAYER or SEASON build
    // is logged.
    private var enumFilter: MatchStatsFilterDelegate.EnumFilter = MatchStatsFilterDelegate.EnumFilter.MATCH
    // Selected half or extra time tab for the match stats view; getFilterMatchStats reads it to
    // choose which stat slice to show.
    private var enumTabFilter: MatchStatsTabType = MatchStatsTabType.GENERAL
    // Single list reused by every build: builders clear it and append to it, and the same instance
    // is handed to the view through setData.
    val displayableItems = ArrayList<DisplayableItem>()
    // Supplies team names, competition, match id and live status to the stat rows; stays
    // EMPTY_MATCH until setMatchData is called.
    private var matchContent: MatchContent = MatchContent.EMPTY_MATCH

    // Stores the match, refreshes ad settings and rebuilds the list for the given filter. The
    // analytics check compares with the previously stored enumFilter, which is overwritten only at
    // the end, so rebuilding with the same filter logs nothing.
    fun updateFilterStats(paperMatchDto: PaperMatchDto, enumFilter: MatchStatsFilterDelegate.EnumFilter) {
        this.paperMatchDto = paperMatchDto
        // Config is read fresh on each call, so ad unit changes take effect on the next rebuild.
        admobMpuUnitId = configHelper.getConfig().AdmobHomeMpuUnitId
        admostMpuUnitId = configHelper.getConfig().AdmostMatchMpuUnitId
        dfpMpuUnitId = configHelper.getConfig().DfpHomeMpuUnitId
        contentUrl = configHelper.getConfig().contentUrl

        // The provider chosen from the three ids decides which kind of MPU every row in this build
        // uses.
        mpuAdsProvider = AdsProvider.getProvider(dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId)

        // Calls into the view, so a view must be bound here even though the later setData call
        // checks isBoundToView.
        adUnit = view.getMpuUnitId(mpuAdsProvider, dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId, true)

        // Must run before the branches below because all three builders read displayTabFilter to
        // decide on the TableFilterRow.
        setDisplayTabFilter()
        // MATCH logs no analytics event in any case; PLAYER and SEASON log once when switched to.
        when (enumFilter) {
            MatchStatsFilterDelegate.EnumFilter.MATCH -> {
                val matchStats = paperMatchDto.statTeamContents
                generateStats(matchStats)
            }
            MatchStatsFilterDelegate.EnumFilter.PLAYER -> {
                val matchTopPlayers = paperMatchDto.statTopPlayerContents
                getMatchTopPlayers(matchTopPlayers)
                // Logged right after the async build is started, not after its rows reach the
                // view.
                if (this.enumFilter != enumFilter)
                    eventsAnalyticsLogger.sentStatisticsPlayerEvent()
            }
            MatchStatsFilterDelegate.EnumFilter.SEASON -> {
                // Runs synchronously, unlike the MATCH and PLAYER paths.
                buildStatisticsColumn()
                if (this.enumFilter != enumFilter)
                    eventsAnalyticsLogger.sentStatisticsSeasonEvent()
            }
        }

        // Stored last so the comparisons above see the previous filter.
        this.enumFilter = enumFilter
    }

    // Counts how many of match stats, top players and season statistics the match has; for
    // example, only match stats and top players present gives 2, so the tab filter row is shown,
    // while one source alone hides it.
    private fun setDisplayTabFilter() {
        val displayTabFilterList = arrayOf(!paperMatchDto.statTeamContents.isNullOrEmpty(), paperMatchDto.containsTopPlayers(), paperMatchDto.containsStatistics())
        displayTabFilter = displayTabFilterList.count { it } > 1
    }

    // Rebuilds the season view synchronously. Every row group is computed first and then appended
    // in a fixed order, with an MPU block inserted after the full time rows unless ads are
    // blocked. The ratpFilter and scorerFilter fields choose what the table position and top
    // scorer groups show.
    private fun buildStatisticsColumn() {
        displayableItems.clear()
        if (displayTabFilter)
            displayableItems += TableFilterRow()

        // Home and away full time, half time, over/under and both teams score rows all take the
        // same head-to-head statistics and the config statsRatePartner value.
        val homeFTRows = buildHomeTeamFTRow(paperMatchDto, paperMatchDto.matchHeadToHeadContent.statistics, configHelper.getConfig().statsRatePartner, context, languageHelper)
        val awayFTRows = buildAwayTeamFTRow(paperMatchDto, paperMatchDto.matchHeadToHeadContent.statistics, configHelper.getConfig().statsRatePartner, context, languageHelper)

        val homeHTRows = buildHomeTeamHTRow(paperMatchDto, paperMatchDto.matchHeadToHeadContent.statistics, configHelper.getConfig().statsRatePartner, context, languageHelper)
        val awayHTRows = buildAwayTeamHTRow(paperMatchDto, paperMatchDto.matchHeadToHeadContent.statistics, configHelper.getConfig().statsRatePartner, context, languageHelper)

        val overUnderRows = buildOverUnderSorted(paperMatchDto, paperMatchDto.matchHeadToHeadContent.statistics, configHelper.getConfig().statsRatePartner, context, languageHelper)

        val homeBothTeamScoreRows = buildHomeBothTeamScoreRow(paperMatchDto, paperMatchDto.matchHeadToHeadContent.statistics, configHelper.getConfig().statsRatePartner, context, languageHelper)
        val awayBothTeamScoreRows = buildAwayBothTeamScoreRow(paperMatchDto, paperMatchDto.matchHeadToHeadContent.statistics, configHelper.getConfig().statsRatePartner, context, languageHelper)

        // Win and lose averages read the head-to-head content directly, without the season stats
        // lists.
        val winAverageRows = buildWinAverageRow(paperMatchDto.matchHeadToHeadContent, paperMatchDto, context, languageHelper)

        val loseAverageRows = buildLoseAverageRow(paperMatchDto.matchHeadToHeadContent, paperMatchDto, context, languageHelper)

        val generalStatMatchAverageRow = buildGeneralStatMatchAverageRow(paperMatchDto.matchHeadToHeadContent,
                paperMatchDto.seasonTeamStatContent.bothTeamsStatsContents, context, languageHelper)

        val nextGoalStatMatchAverageRow = buildNextGoalRows(paperMatchDto.matchHeadToHeadContent,
                paperMatchDto.seasonTeamStatContent.bothTeamsStatsContents, context, languageHelper)

        val mostFrequentGoalTimingRows = buildTimeOfGoalsRow(paperMatchDto, context, languageHelper)

        // Reads ratpFilter, so updateContentAfterResultsAgainstTablePositionChanged changes this
        // group on rebuild.
        val resultsAgainstTablePositionRows = buildResultsAgainstTablePosition(ratpFilter,
                paperMatchDto.matchHeadToHeadContent, paperMatchDto.seasonTeamStatContent.bothTeamsStatsContents, context, languageHelper)

        // Reads scorerFilter, so updateContentAfterTopScorerChanged changes this group on rebuild.
        val topScorerRows = buildTopScorer(scorerFilter, paperMatchDto.matchHeadToHeadContent, paperMatchDto.seasonTeamStatContent.singleTeamsStatsContents, context, languageHelper)
        val playerAppearancesRows = buildPlayerAppearances(paperMatchDto.matchHeadToHeadContent,
                paperMatchDto.seasonTeamStatContent.singleTeamsStatsContents, context, languageHelper)

        // Append order here is the on-screen order; full time rows come first so the MPU sits
        // right after them.
        displayableItems += homeFTRows
        displayableItems += awayFTRows

        // The ad block is bracketed by EmptyRow spacers and is left out entirely when ads are
        // blocked.
        if (!dataManager.isAdBlocked()) {
            displayableItems += EmptyRow()
            displayableItems += generateAdsMpuRow(mpuAdsProvider, this.contentUrl.orEmpty(), adUnit.orEmpty(), false, true)
            displayableItems += EmptyRow()
        }

        // Half time rows follow the ad block, then over/under and both teams score.
        displayableItems += homeHTRows
        displayableItems += awayHTRows
        displayableItems += overUnderRows

        displayableItems += homeBothTeamScoreRows
        displayableItems += awayBothTeamScoreRows

        displayableItems += generalStatMatchAverageRow
        displayableItems += mostFrequentGoalTimingRows
        displayableItems += winAverageRows
        displayableItems += loseAverageRows
        displayableItems += nextGoalStatMatchAverageRow

        displayableItems += resultsAgainstTablePositionRows

        displayableItems += topScorerRows
        displayableItems += playerAppearancesRows

        // setData passes the shared list to the view only while a view is bound.
        setData(displayableItems)
    }

    // Rebuilds the match stats view. Nothing is done if no view is bound when called; the list is
    // collected on the io scheduler and the rows are built on the main thread, since building
    // mutates displayableItems.
    private fun generateStats(list: List<StatTeamContent>) {
        // Checked only at subscription time; setData checks again when the result arrives.
        if (isBoundToView) {
            // The list is cleared and the filter row and stats are appended inside map, on the
            // main thread.
            Observable.fromIterable(list)
                    .subscribeOn(Schedulers.io())
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        // Clearing happens here, on the main thread, so a build never mixes rows
                        // from an earlier one.
                        displayableItems.clear()
                        if (displayTabFilter)
                            displayableItems += TableFilterRow()

                        // Returns the shared list after appending the tab row (if any) and the
                        // stat rows.
                        getFilterMatchStats(it)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Because map also runs on the main thread, this receives the list right
                        // after it was filled.
                        setData(it)
                    }
        }
    }

    // Chooses which stats to show. With detailed per-period stats, the selected tab's slice and
    // its matching shots, attacking zones and action areas are used, and the tab row is added
    // above them. Otherwise, or when that slice is missing or empty, or when only the overall tab
    // would exist, the passed list is shown with the overall header.
    private fun getFilterMatchStats(list: List<StatTeamContent>): List<DisplayableItem> {
        var teamAShotList: List<Shot> = emptyList()
        var teamBShotList: List<Shot> = emptyList()
        // Defaults used when the selected period has no zone or action area data, and also when no
        // detailed content exists.
        var teamAAttackingZone = AttackingZoneItem("", "", "")
        var teamBAttackingZone = AttackingZoneItem("", "", "")
        var actionAreasItem = ActionAreasItem("", "", "")

        // Shot types are shared by all periods and passed to MatchPlusRow as is.
        val typeList: List<Type> = paperMatchDto.shotMapContent?.typeList ?: emptyList()
        val statTeamDetailedContent = paperMatchDto.statTeamDetailedContent

        // Without detailed content the tab filter is ignored and the plain list is used below.
        if (statTeamDetailedContent != null) {
            val hasFirstHalf = !statTeamDetailedContent.firstHalfStats.isNullOrEmpty()
            val hasSecondHalf = !statTeamDetailedContent.secondHalfStats.isNullOrEmpty()
            val hasExtraFirstHalf = !statTeamDetailedContent.extraFirstHalfStats.isNullOrEmpty()
            val hasExtraSecondHalf = !statTeamDetailedContent.extraSecondHalfStats.isNullOrEmpty()

            // Null when no half or extra time period has stats, which forces the fallback below
            // even if allStats is filled.
            val statsTabItemsRow: DisplayableItem? = buildStatsTabItemsRow(hasFirstHalf, hasSecondHalf, hasExtraFirstHalf, hasExtraSecondHalf)

            val statTeamContents = mutableListOf<StatTeamContent>()

            // Each branch fills the stat slice and the matching per-period data only when that
            // slice is non-null; EXTRA_TIME sets nothing and so always falls back.
            when (enumTabFilter) {
                MatchStatsTabType.GENERAL -> {
                    statTeamDetailedContent.allStats?.let {
                        statTeamContents.addAll(it)

                        // The overall tab combines shots from both halves and both extra time
                        // halves in that order; a missing period adds nothing through orEmpty.
                        teamAShotList = (paperMatchDto.shotMapContent?.teamA?.fhShotList.orEmpty() +
                                paperMatchDto.shotMapContent?.teamA?.shShotList.orEmpty() +
                                paperMatchDto.shotMapContent?.teamA?.etFhShotList.orEmpty() +
                                paperMatchDto.shotMapContent?.teamA?.etShShotList.orEmpty())

                        teamBShotList = (paperMatchDto.shotMapContent?.teamB?.fhShotList.orEmpty() +
                                paperMatchDto.shotMapContent?.teamB?.shShotList.orEmpty() +
                                paperMatchDto.shotMapContent?.teamB?.etFhShotList.orEmpty() +
                                paperMatchDto.shotMapContent?.teamB?.etShShotList.orEmpty())

                        // The overall tab uses the ready-made overall zones and areas rather than
                        // combining the period ones.
                        teamAAttackingZone = paperMatchDto.attackingZonesContent?.teamA?.allAttacking ?: AttackingZoneItem("", "", "")
                        teamBAttackingZone = paperMatchDto.attackingZonesContent?.teamB?.allAttacking ?: AttackingZoneItem("", "", "")

                        actionAreasItem = paperMatchDto.actionAreasContent?.allActionAreas ?: ActionAreasItem("", "", "")
                    }
                }
                // The half and extra time branches take only their own period's shots, zones and
                // action areas.
                MatchStatsTabType.FIRST_HALF -> {
                    statTeamDetailedContent.firstHalfStats?.let {
                        statTeamContents.addAll(it)

                        teamAShotList = paperMatchDto.shotMapContent?.teamA?.fhShotList.orEmpty()
                        teamBShotList = paperMatchDto.shotMapContent?.teamB?.fhShotList.orEmpty()

                        teamAAttackingZone = paperMatchDto.attackingZonesContent?.teamA?.fhAttacking ?: AttackingZoneItem("", "", "")
                        teamBAttackingZone = paperMatchDto.attackingZonesContent?.teamB?.fhAttacking ?: AttackingZoneItem("", "", "")

                        actionAreasItem = paperMatchDto.actionAreasContent?.fhActionAreas ?: ActionAreasItem("", "", "")
                    }
                }
                MatchStatsTabType.SECOND_HALF -> {
                    statTeamDetailedContent.secondHalfStats?.let {
                        statTeamContents.addAll(it)

                        teamAShotList = paperMatchDto.shotMapContent?.teamA?.shShotList.orEmpty()
                        teamBShotList = paperMatchDto.shotMapContent?.teamB?.shShotList.orEmpty()

                        teamAAttackingZone = paperMatchDto.attackingZonesContent?.teamA?.shAttacking ?: AttackingZoneItem("", "", "")
                        teamBAttackingZone = paperMatchDto.attackingZonesContent?.teamB?.shAttacking ?: AttackingZoneItem("", "", "")

                        actionAreasItem = paperMatchDto.actionAreasContent?.shActionAreas ?: ActionAreasItem("", "", "")
                    }
                }
                MatchStatsTabType.FIRST_EXTRA_TIME -> {
                    statTeamDetailedContent.extraFirstHalfStats?.let {
                        statTeamContents.addAll(it)

                        teamAShotList = paperMatchDto.shotMapContent?.teamA?.etFhShotList.orEmpty()
                        teamBShotList = paperMatchDto.shotMapContent?.teamB?.etFhShotList.orEmpty()

                        teamAAttackingZone = paperMatchDto.attackingZonesContent?.teamA?.etFhAttacking ?: AttackingZoneItem("", "", "")
                        teamBAttackingZone = paperMatchDto.attackingZonesContent?.teamB?.etFhAttacking ?: AttackingZoneItem("", "", "")

                        actionAreasItem = paperMatchDto.actionAreasContent?.etFhActionAreas ?: ActionAreasItem("", "", "")
                    }
                }
                MatchStatsTabType.SECOND_EXTRA_TIME -> {
                    statTeamDetailedContent.extraSecondHalfStats?.let {
                        statTeamContents.addAll(it)

                        teamAShotList = paperMatchDto.shotMapContent?.teamA?.etShShotList.orEmpty()
                        teamBShotList = paperMatchDto.shotMapContent?.teamB?.etShShotList.orEmpty()

                        teamAAttackingZone = paperMatchDto.attackingZonesContent?.teamA?.etShAttacking ?: AttackingZoneItem("", "", "")
                        teamBAttackingZone = paperMatchDto.attackingZonesContent?.teamB?.etShAttacking ?: AttackingZoneItem("", "", "")

                        actionAreasItem = paperMatchDto.actionAreasContent?.etShActionAreas ?: ActionAreasItem("", "", "")
                    }
                }
                // Selecting this value leaves statTeamContents empty, so the overall list is shown
                // without a tab row.
                MatchStatsTabType.EXTRA_TIME -> {}
            }

            // Both conditions are needed: the tab row is added only when a non-empty slice exists
            // and at least one period tab is available.
            if (statTeamContents.isNotEmpty() && statsTabItemsRow != null) {
                displayableItems += statsTabItemsRow
                return getStats(statTeamContents, false, teamAShotList, teamBShotList, teamAAttackingZone, teamBAttackingZone, actionAreasItem, typeList)
            }
        }

        // In this fallback the shot, zone and area values may still hold what the chosen branch
        // set. For example, GENERAL with allStats but no period stats gives a null tab row, so the
        // passed list is shown with the combined shots of all periods.
        return getStats(list, true, teamAShotList, teamBShotList, teamAAttackingZone, teamBAttackingZone, actionAreasItem, typeList)
    }

    // Appends the stat sections to the shared list and returns that list: attacking rows, an
    // optional MPU, the MatchPlusRow with possession, shots, zones and action areas, then passing,
    // duels and defence.
    private fun getStats(list: List<StatTeamContent>, isGeneral: Boolean, teamAShotList: List<Shot>, teamBShotList: List<Shot>,
                         teamAAttackingZone: AttackingZoneItem, teamBAttackingZone: AttackingZoneItem,
                         actionAreasItem: ActionAreasItem, typeList: List<Type>): List<DisplayableItem> {

        // isGeneral adds the overall header only for the fallback list, not for a tab slice.
        displayableItems += attackingStatFactory(list, isGeneral)

        val passingStatList = passingStatFactory(list)
        val dualsStatFactory = dualsStatFactory(list)
        val defenceStatList = defenceStatFactory(list)

        // The MPU is placed only when all three later sections have rows; if any one is empty, no
        // ad is added.
        if (passingStatList.isNotEmpty() && dualsStatFactory.isNotEmpty() && defenceStatList.isNotEmpty()) {
            if (!dataManager.isAdBlocked()) {
                displayableItems += EmptyRow()
                displayableItems += generateAdsMpuRow(mpuAdsProvider, this.contentUrl.orEmpty(), adUnit.orEmpty(), false, true)
                displayableItems += EmptyRow()
            }
        }

        // Possession is split so the two sides sum to 100. For example, home 54.6 rounds to 55, so
        // away is 45; with no possession stat both are 0.
        val possessionStatContent = list.firstOrNull { it.type == StatTeamContent.Type.POSSESSION }
        val homeValue = possessionStatContent?.homeValue?.roundToInt() ?: 0
        val awayValue = possessionStatContent?.let { 100 - homeValue } ?: 0

        val homeTeamId = paperMatchDto.matchHeadToHeadContent.homeTeamId
        val awayTeamId = paperMatchDto.matchHeadToHeadContent.awayTeamId
        // Key built as home name, a dash, and away name, the same format used for the favourite
        // and swipe analytics events.
        val vsO5Key = "${matchContent.homeName} - ${matchContent.awayName}"
        val partnerInfoKey = matchContent.competitionContent.name
        val competitionId = matchContent.competitionContent.id.toString()
        // Team ids come from the head-to-head content, while names and competition come from
        // matchContent.
        displayableItems += MatchPlusRow(homeTeamId, awayTeamId, homeValue, awayValue, teamAShotList, teamBShotList, typeList, vsO5Key, partnerInfoKey, competitionId, teamAAttackingZone, teamBAttackingZone, actionAreasItem)

        // Spacer between the MatchPlusRow and the passing, duels and defence sections; empty
        // sections add no rows.
        displayableItems += EmptyRow()
        displayableItems += passingStatList
        displayableItems += dualsStatFactory
        displayableItems += defenceStatList

        // This is displayableItems itself, not a copy, so the caller and the view share it with
        // later builds.
        return displayableItems
    }

    // Builds the possession row with the same 100-sum split as getStats. It returns an empty list
    // when either side is 0, which covers a missing possession stat and a 100 to 0 split alike.
    private fun summaryStatFactory(list: List<StatTeamContent>): List<DisplayableItem> {

        val statListItems = mutableListOf<DisplayableItem>()

        // firstOrNull means only the first possession entry is used if the list has duplicates.
        val possessionStatContent = list.firstOrNull { it.type == StatTeamContent.Type.POSSESSION }
        val homeValue = possessionStatContent?.homeValue?.roundToInt() ?: 0
        val awayValue = possessionStatContent?.let { 100 - homeValue } ?: 0

        //region Summary
        statListItems += StatProgressWithLabelRow(homeValue,
                awayValue,
                languageHelper.getStrKey("possession"),
                StatTeamContent.Type.POSSESSION.ordinal)
        //endregion

        return if (homeValue == 0 || awayValue == 0) ArrayList() else statListItems
    }

    // Builds the top player view on the main thread. Players are grouped by consecutive type: a
    // category row starts each run and the run's last value row gets the closing flags. For
    // example, types goals, goals, passes give category, value, closing value, the MPU block,
    // category, closing value.
    fun getMatchTopPlayers(statTopPlayerContents: List<StatTopPlayerContent>?) {
        Observable.fromIterable(statTopPlayerContents)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { players ->
                    displayableItems.clear()
                    // Shown only when more than one filter has data, as in the other two builders.
                    if (displayTabFilter)
                        displayableItems += TableFilterRow()

                    // The empty start value makes the first player always open a category, since
                    // player types are compared to it.
                    var lastType = ""
                    // Only adjacent players are compared, so a type that appears again after
                    // another type gets a second category row.
                    players.forEachIndexed { index, player ->
                        if (player.type != lastType) {
                            // The MPU is shown right before the passes category
                            if (player.type == StatTopPlayerContent.STAT_TOP_PLAYER_PASSES && !dataManager.isAdBlocked()) {
                                displayableItems += EmptyRow()
                                displayableItems += generateAdsMpuRow(mpuAdsProvider, contentUrl.orEmpty(), adUnit.orEmpty(), false, true)
                                displayableItems += EmptyRow()
                            }
                            displayableItems += TopPlayerCategoryRow(player.type)
                        }

                        // Looking ahead one player tells whether this row ends its run of the same
                        // type.
                        val nextPlayer = players.getOrNull(index + 1)
                        // A type change on the next player marks this row as the last of its
                        // category.
                        if (nextPlayer != null) {
                            displayableItems += if (player.type != nextPlayer.type)
                                TopPlayerValueRow(player, false, true) else TopPlayerValueRow(player)
                        } else {
                            // getOrNull returns null only past the last index, so this branch is
                            // reached only for the final player, which closes its category.
                            displayableItems += if (index == players.size - 1)
                                TopPlayerValueRow(player, false, true) else TopPlayerValueRow(player)
                        }
                        // Remembered so the next player opens a new category only on a change of
                        // type.
                        lastType = player.type
                    }
                    // The shared list is returned, so the subscriber and the view get the same
                    // instance that later builds clear.
                    displayableItems
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // setData drops the rows if the view was unbound while the build ran.
                    setData(it)
                }
    }

    // Builds the period tab labels, always starting with the overall tab and adding one tab per
    // period that has stats. The labels must match the strings onClickTabItem compares against,
    // because taps are resolved by label text.
    private fun buildStatsTabItemsRow(hasFirstHalf: Boolean, hasSecondHalf: Boolean,
                                      hasExtraFirstHalf: Boolean, hasExtraSecondHalf: Boolean): DisplayableItem? {
        val tabItems = ArrayList<String>()
        // The overall tab is always first, so a size of 1 below means no period had stats.
        tabItems += languageHelper.getStrKey("all_markets")
        if (hasFirstHalf)
            tabItems += languageHelper.getStrKey("first_half_with_number")
        if (hasSecondHalf)
            tabItems += languageHelper.getStrKey("second_half_with_number")
        if (hasExtraFirstHalf)
            tabItems += languageHelper.getStrKey("first_extra_time_with_number")
        if (hasExtraSecondHalf)
            tabItems += languageHelper.getStrKey("second_extra_time_with_number")

        // Only the overall tab: no tab row needed
        return if (tabItems.size == 1) null else StatsTabItemsRow(tabItems)
    }

    // Builds the overall header (when isGeneral), the possession row and the attacking and
    // discipline rows. Every value starts at 0 and is replaced by the matching stat, so a type
    // listed twice keeps its last entry. Corners and the three card rows carry a favourite key,
    // the match id and the current favourite state per side; these are the keys
    // onStatsFavoriteChanged receives and getFirebaseEventStatsTypeEventName maps.
    private fun attackingStatFactory(list: List<StatTeamContent>,
                                     isGeneral: Boolean): List<DisplayableItem> {
        //region Attacking data
        val statListItems = mutableListOf<DisplayableItem>()
        var homeShotsOffTarget = 0.0f
        var awayShotsOffTarget = 0.0f
        var homeShotsTotal = 0.0f
        var awayShotsTotal = 0.0f
        var homeShotsOnTarget = 0.0f
        var awayShotsOnTarget = 0.0f
        var homeBlockedShots = 0.0f
        var awayBlockedShots = 0.0f
        var homeBigChancesMissed = 0.0f
        var awayBigChancesMissed = 0.0f
        var homeWoodwork = 0.0f
        var awayWoodwork = 0.0f
        var homeDangerousAttacks = 0.0f
        var awayDangerousAttacks = 0.0f
        // Starts at -1 instead of 0, so the xG row is shown only when the list actually holds an
        // expected goals stat, even one of 0.
        var homeXg = -1.0f
        var awayXg = -1.0f
        // Same -1 rule as xG for the RCSTB row.
        var homeRbstb = -1.0f
        var awayRbstb = -1.0f
        var homeCorners = 0.0f
        var awayCorners = 0.0f
        var homeFreeKicks = 0.0f
        var awayFreeKicks = 0.0f
        var homeOffside = 0.0f
        var awayOffside = 0.0f
        var homeThrowIn = 0.0f
        var awayThrowIn = 0.0f
        var homeFouls = 0.0f
        var awayFouls = 0.0f
        var homeYellowCards = 0.0f
        var awayYellowCards = 0.0f
        var homeSecondYellowCards = 0.0f
        var awaySecondYellowCards = 0.0f
        var homeRedCards = 0.0f
        var awayRedCards = 0.0f
        // One pass over the list; types not handled here are left for the passing, duels and
        // defence factories.
        for (stat in list) {
            when (stat.type) {
                StatTeamContent.Type.SHOTS_OFF_TARGET -> {
                    homeShotsOffTarget = stat.homeValue
                    awayShotsOffTarget = stat.awayValue
                }
                StatTeamContent.Type.SHOTS_ON_TARGET -> {
                    homeShotsOnTarget = stat.homeValue
                    awayShotsOnTarget = stat.awayValue
                }
                StatTeamContent.Type.BLOCKED_SHOTS -> {
                    homeBlockedShots = stat.homeValue
                    awayBlockedShots = stat.awayValue
                }
                StatTeamContent.Type.WOODWORK -> {
                    homeWoodwork = stat.homeValue
                    awayWoodwork = stat.awayValue
                }
                StatTeamContent.Type.BIG_CHANCES_MISSED -> {
                    homeBigChancesMissed = stat.homeValue
                    awayBigChancesMissed = stat.awayValue
                }
                StatTeamContent.Type.TOTAL_OFFSIDE -> {
                    homeOffside = stat.homeValue
                    awayOffside = stat.awayValue
                }
                StatTeamContent.Type.SHOTS -> {
                    homeShotsTotal = stat.homeValue
                    awayShotsTotal = stat.awayValue
                }
                StatTeamContent.Type.CORNERS -> {
                    homeCorners = stat.homeValue
                    awayCorners = stat.awayValue
                }
                StatTeamContent.Type.FREE_KICKS -> {
                    homeFreeKicks = stat.homeValue
                    awayFreeKicks = stat.awayValue
                }
                StatTeamContent.Type.DANGEROUS_ATTACKS -> {
                    homeDangerousAttacks = stat.homeValue
                    awayDangerousAttacks = stat.awayValue
                }
                StatTeamContent.Type.THROW_IN -> {
                    homeThrowIn = stat.homeValue
                    awayThrowIn = stat.awayValue
                }
                StatTeamContent.Type.FOULS -> {
                    homeFouls = stat.homeValue
                    awayFouls = stat.awayValue
                }
                StatTeamContent.Type.YELLOW_CARD -> {
                    homeYellowCards = stat.homeValue
                    awayYellowCards = stat.awayValue
                }
                StatTeamContent.Type.SECOND_YELLOW_CARD -> {
                    homeSecondYellowCards = stat.homeValue
                    awaySecondYellowCards = stat.awayValue
                }
                StatTeamContent.Type.RED_CARD -> {
                    homeRedCards = stat.homeValue
                    awayRedCards = stat.awayValue
                }
                StatTeamContent.Type.EXPECTED_GOAL -> {
                    homeXg = stat.homeValue
                    awayXg = stat.awayValue
                }
                StatTeamContent.Type.RCSTB -> {
                    homeRbstb = stat.homeValue
                    awayRbstb = stat.awayValue
                }
                else -> {}
            }
        }
        //endregion

        //region Attacking body
        if (isGeneral)
            // The header is added only when the overall list is shown, since a period tab row
            // already labels the slice.
            statListItems += StandardHeaderRow(languageHelper.getStrKey("overall"))

        // Empty when possession is missing or one-sided, so the list then starts directly with the
        // shot rows.
        statListItems += summaryStatFactory(list)

        //region Shots
        statListItems += StatProgressRow(languageHelper.getStrKey("total_shots_lower"),
                homeShotsTotal,
                awayShotsTotal, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")

        // The five shot rows are always shown, zeros included; rows animate only while the match
        // is live.
        statListItems += StatProgressRow(languageHelper.getStrKey("shots_on_target_lower"),
                homeShotsOnTarget,
                awayShotsOnTarget, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")

        statListItems += StatProgressRow(languageHelper.getStrKey("shots_off_target_lower"),
                homeShotsOffTarget,
                awayShotsOffTarget, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")

        statListItems += StatProgressRow(languageHelper.getStrKey("blocked_shots_lower"),
                homeBlockedShots,
                awayBlockedShots, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")

        statListItems += StatProgressRow(languageHelper.getStrKey("woodwork"),
                homeWoodwork,
                awayWoodwork, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")
        //endregion

        //region BC missed
        if (homeBigChancesMissed != 0.0f || awayBigChancesMissed != 0.0f) {
            // Shown when either side has a big chance missed.
            statListItems += StatProgressRow(languageHelper.getStrKey("big_chances_missed"),
                    homeBigChancesMissed,
                    awayBigChancesMissed, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")
        }
        //endregion

        //region Dangerous attacks
        if (homeDangerousAttacks != 0.0f && awayDangerousAttacks != 0.0f) {
            // Shown only when both sides have a non-zero value, unlike big chances missed, where
            // one side is enough.
            statListItems += StatProgressRow(languageHelper.getStrKey("dangerous_attacks"),
                    homeDangerousAttacks,
                    awayDangerousAttacks, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")
        }
        //endregion

        //region XG
        if (homeXg != -1.0f) {
            // Only homeXg is tested; awayXg is shown as read, which may still be -1 if the stat
            // had none.
            statListItems += StatProgressRow(languageHelper.getStrKey("total_xg"),
                    homeXg,
                    awayXg, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "").apply {
                // xG is fractional, so this row is given two decimal places.
                decimalPartSize = 2
            }
        }
        //endregion

        //region TOTAL RBSTB
        if (homeRbstb != -1.0f) {
            // Shown under the same rule as xG, testing only homeRbstb.
            statListItems += StatProgressRow(languageHelper.getStrKey("total_rcstb"),
                    homeRbstb,
                    awayRbstb, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")
        }
        //endregion

        //region Corners
        statListItems += StatProgressRow(languageHelper.getStrKey("corners_lower"),
                homeCorners,
                awayCorners, hasAnimation = matchContent.matchStatus.isLive,
                emptyFavorite = "CORNERS",
                matchId = matchContent.matchId,
                isFavoriteHomeTeam = isFavoriteMatchStat(matchContent.matchId, "CORNERS", true),
                isFavoriteAwayTeam = isFavoriteMatchStat(matchContent.matchId, "CORNERS", false),
                isStatDetailFavoriteAdd = configHelper.getConfig()?.statisticNotifications?.cardNotifications ?: false,
                isStatDetailFavoriteCard = configHelper.getConfig()?.statisticNotifications?.cornerNotifications ?: false)
        //endregion

        //region Free kick
        if (homeFreeKicks != 0.0f || awayFreeKicks != 0.0f) {
            // Shown when either side has free kicks; the offside and fouls rows that follow are
            // always shown.
            statListItems += StatProgressRow(languageHelper.getStrKey("free_kicks"),
                    homeFreeKicks,
                    awayFreeKicks, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")
        }
        //endregion

        //region Total total offside
        statListItems += StatProgressRow(languageHelper.getStrKey("offside_lower"),
                homeOffside,
                awayOffside, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")
        //endregion

        //region Throw in
        if (homeThrowIn != 0.0f && awayThrowIn != 0.0f) {
            // Shown only when both sides have throw-ins; after it come the always-shown fouls,
            // yellow, second yellow and red card rows, with red card marked as the last item.
            statListItems += StatProgressRow(languageHelper.getStrKey("throw_in"),
                    homeThrowIn,
                    awayThrowIn, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")
        }
        //endregion

        //region Fouls
        statListItems += StatProgressRow(languageHelper.getStrKey("fouls_lower"),
                homeFouls,
                awayFouls, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")
        //endregion

        //region Yellow Card
        statListItems += StatProgressRow(languageHelper.getStrKey("yellow_card"),
                homeYellowCards,
                awayYellowCards, hasAnimation = matchContent.matchStatus.isLive,
                emptyFavorite = "YELLOW_CARD",
                matchId = matchContent.matchId,
                isFavoriteHomeTeam = isFavoriteMatchStat(matchContent.matchId, "YELLOW_CARD", true),
                isFavoriteAwayTeam = isFavoriteMatchStat(matchContent.matchId, "YELLOW_CARD", false),
                isStatDetailFavoriteAdd = configHelper.getConfig()?.statisticNotifications?.cardNotifications ?: false,
                isStatDetailFavoriteCard = configHelper.getConfig()?.statisticNotifications?.cornerNotifications ?: false)
        //endregion

        //region Second yellow card - red card
        statListItems += StatProgressRow(languageHelper.getStrKey("stats_second_yellow_card_red_card"),
                homeSecondYellowCards,
                awaySecondYellowCards, hasAnimation = matchContent.matchStatus.isLive,
                emptyFavorite = "SECOND_YELLOW_CARD",
                matchId = matchContent.matchId,
                isFavoriteHomeTeam = isFavoriteMatchStat(matchContent.matchId, "SECOND_YELLOW_CARD", true),
                isFavoriteAwayTeam = isFavoriteMatchStat(matchContent.matchId, "SECOND_YELLOW_CARD", false),
                isStatDetailFavoriteAdd = configHelper.getConfig()?.statisticNotifications?.cardNotifications ?: false,
                isStatDetailFavoriteCard = configHelper.getConfig()?.statisticNotifications?.cornerNotifications ?: false)
        //endregion

        //region Red card
        statListItems += StatProgressRow(languageHelper.getStrKey("red_cards"),
                homeRedCards,
                awayRedCards,
                isLastItem = true, hasAnimation = matchContent.matchStatus.isLive,
                emptyFavorite = "RED_CARD",
                matchId = matchContent.matchId,
                isFavoriteHomeTeam = isFavoriteMatchStat(matchContent.matchId, "RED_CARD", true),
                isFavoriteAwayTeam = isFavoriteMatchStat(matchContent.matchId, "RED_CARD", false),
                isStatDetailFavoriteAdd = configHelper.getConfig()?.statisticNotifications?.cardNotifications ?: false,
                isStatDetailFavoriteCard = configHelper.getConfig()?.statisticNotifications?.cornerNotifications ?: false)
        //endregion

        return statListItems
    }

    // Builds the passing section. All five values are read first, and the header and five rows
    // appear only if at least one of the ten values is non-zero; otherwise an empty list is
    // returned, which also blocks the MPU in getStats.
    private fun passingStatFactory(list: List<StatTeamContent>): List<DisplayableItem> {
        //region Passing data
        val statListItems = mutableListOf<DisplayableItem>()
        // Zero defaults double as "missing": a stat present with value 0 on both sides hides the
        // section just as its absence does.
        var homePassesTotal = 0.0f
        var awayPassesTotal = 0.0f
        var homeSuccessfulPassesTotal = 0.0f
        var awaySuccessfulPassesTotal = 0.0f
        var homeTotalCrossesTotal = 0.0f
        var awayTotalCrossesTotal = 0.0f
        var homeSuccessfulCrossesTotal = 0.0f
        var awaySuccessfulCrossesTotal = 0.0f
        var homePassingAccuracyTotal = 0.0f
        var awayPassingAccuracyTotal = 0.0f
        // A later entry of the same type overwrites an earlier one.
        for (stat in list) {
            when (stat.type) {
                StatTeamContent.Type.PASSES -> {
                    homePassesTotal = stat.homeValue
                    awayPassesTotal = stat.awayValue
                }
                StatTeamContent.Type.SUCCESSFUL_PASSES -> {
                    homeSuccessfulPassesTotal = stat.homeValue
                    awaySuccessfulPassesTotal = stat.awayValue
                }
                StatTeamContent.Type.CROSSES -> {
                    homeTotalCrossesTotal = stat.homeValue
                    awayTotalCrossesTotal = stat.awayValue
                }
                StatTeamContent.Type.SUCCESSFUL_CROSSES -> {
                    homeSuccessfulCrossesTotal = stat.homeValue
                    awaySuccessfulCrossesTotal = stat.awayValue
                }
                StatTeamContent.Type.PASSING_ACCURACY -> {
                    homePassingAccuracyTotal = stat.homeValue
                    awayPassingAccuracyTotal = stat.awayValue
                }
                else -> {}
            }
        }
        //endregion

        //region Passing body
        if (homePassesTotal != 0.0f || awayPassesTotal != 0.0f ||
                homeSuccessfulPassesTotal != 0.0f || awaySuccessfulPassesTotal != 0.0f ||
                homeTotalCrossesTotal != 0.0f || awayTotalCrossesTotal != 0.0f ||
                homeSuccessfulCrossesTotal != 0.0f || awaySuccessfulCrossesTotal != 0.0f ||
                homePassingAccuracyTotal != 0.0f || awayPassingAccuracyTotal != 0.0f) {
            // Row order on screen differs from the read order: passes, successful passes,
            // accuracy, crosses, then successful crosses.
            statListItems += StandardHeaderRow(languageHelper.getStrKey("passing_lower"))

            // Accuracy is shown on the same progress bar as the counts, with no decimal setting.
            statListItems += StatProgressRow(languageHelper.getStrKey("passes_up"),
                    homePassesTotal,
                    awayPassesTotal, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")

            statListItems += StatProgressRow(languageHelper.getStrKey("successful_passes_lower"),
                    homeSuccessfulPassesTotal,
                    awaySuccessfulPassesTotal, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")

            statListItems += StatProgressRow(languageHelper.getStrKey("passing_accuracy"),
                    homePassingAccuracyTotal,
                    awayPassingAccuracyTotal, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")

            statListItems += StatProgressRow(languageHelper.getStrKey("total_crosses_lower"),
                    homeTotalCrossesTotal,
                    awayTotalCrossesTotal, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")

            // Marked last so the section closes after successful crosses.
            statListItems += StatProgressRow(languageHelper.getStrKey("successful_crosses_lower"),
                    homeSuccessfulCrossesTotal,
                    awaySuccessfulCrossesTotal,
                    isLastItem = true, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")
        }
        //endregion

        return statListItems
    }

    // Builds the duels section under the same rule as passing: the header and four rows only when
    // any of the eight values is non-zero, otherwise an empty list that also blocks the MPU.
    private fun dualsStatFactory(list: List<StatTeamContent>): List<DisplayableItem> {
        //region Duels data
        val statListItems = mutableListOf<DisplayableItem>()
        var homeSuccessfulTacklesTotal = 0.0f
        var awaySuccessfulTacklesTotal = 0.0f
        var homeSuccessfulDuelsTotal = 0.0f
        var awaySuccessfulDuelsTotal = 0.0f
        var homeSuccessfulAerialDuelsTotal = 0.0f
        var awaySuccessfulAerialDuelsTotal = 0.0f
        var homeSuccessfulTakeonsTotal = 0.0f
        var awaySuccessfulTakeonsTotal = 0.0f
        for (stat in list) {
            when (stat.type) {
                StatTeamContent.Type.SUCCESSFUL_TACKLES -> {
                    homeSuccessfulTacklesTotal = stat.homeValue
                    awaySuccessfulTacklesTotal = stat.awayValue
                }
                StatTeamContent.Type.SUCCESSFUL_DUELS -> {
                    homeSuccessfulDuelsTotal = stat.homeValue
                    awaySuccessfulDuelsTotal = stat.awayValue
                }
                StatTeamContent.Type.SUCCESSFUL_AERIAL_DUELS -> {
                    homeSuccessfulAerialDuelsTotal = stat.homeValue
                    awaySuccessfulAerialDuelsTotal = stat.awayValue
                }
                StatTeamContent.Type.SUCCESSFUL_TAKEONS -> {
                    homeSuccessfulTakeonsTotal = stat.homeValue
                    awaySuccessfulTakeonsTotal = stat.awayValue
                }
                else -> {}
            }
        }
        //endregion

        //region Duels body
        if (homeSuccessfulTacklesTotal != 0.0f || awaySuccessfulTacklesTotal != 0.0f ||
                homeSuccessfulDuelsTotal != 0.0f || awaySuccessfulDuelsTotal != 0.0f ||
                homeSuccessfulAerialDuelsTotal != 0.0f || awaySuccessfulAerialDuelsTotal != 0.0f ||
                homeSuccessfulTakeonsTotal != 0.0f || awaySuccessfulTakeonsTotal != 0.0f) {
            // On-screen order is duels, tackles, aerial duels, then take-ons, which differs from
            // the read order.
            statListItems += StandardHeaderRow(languageHelper.getStrKey("duels_lower"))

            // Duels come first on screen although tackles are read first.
            statListItems += StatProgressRow(languageHelper.getStrKey("successful_duals_lower"),
                    homeSuccessfulDuelsTotal,
                    awaySuccessfulDuelsTotal, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")

            statListItems += StatProgressRow(languageHelper.getStrKey("succesful_tackles_lower"),
                    homeSuccessfulTacklesTotal,
                    awaySuccessfulTacklesTotal, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")

            statListItems += StatProgressRow(languageHelper.getStrKey("successful_aerial_duals_lower"),
                    homeSuccessfulAerialDuelsTotal,
                    awaySuccessfulAerialDuelsTotal, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")

            statListItems += StatProgressRow(languageHelper.getStrKey("succesful_takeons_lower"),
                    homeSuccessfulTakeonsTotal,
                    awaySuccessfulTakeonsTotal,
                    isLastItem = true, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")
        }
        //endregion

        return statListItems
    }

    // Builds the defence section: header plus interceptions and clearances when any of the four
    // values is non-zero, otherwise an empty list that also blocks the MPU.
    private fun defenceStatFactory(list: List<StatTeamContent>): List<DisplayableItem> {
        //region Defence data
        val statListItems = mutableListOf<DisplayableItem>()
        var homeClearancesTotal = 0.0f
        var awayClearancesTotal = 0.0f
        var homeInterceptionsTotal = 0.0f
        var awayInterceptionsTotal = 0.0f
        for (stat in list) {
            when (stat.type) {
                StatTeamContent.Type.CLEARANCES -> {
                    homeClearancesTotal = stat.homeValue
                    awayClearancesTotal = stat.awayValue
                }
                StatTeamContent.Type.INTERCEPTIONS -> {
                    homeInterceptionsTotal = stat.homeValue
                    awayInterceptionsTotal = stat.awayValue
                }
                else -> {}
            }
        }
        //endregion

        //region Defence body
        if (homeClearancesTotal != 0.0f || awayClearancesTotal != 0.0f ||
                homeInterceptionsTotal != 0.0f || awayInterceptionsTotal != 0.0f) {
            // Interceptions are shown before clearances, and clearances close the section.
            statListItems += StandardHeaderRow(languageHelper.getStrKey("defence_lower"))

            // Zero on one side still shows the row as long as another defence value is non-zero.
            statListItems += StatProgressRow(languageHelper.getStrKey("interceptions"),
                    homeInterceptionsTotal,
                    awayInterceptionsTotal, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")

            statListItems += StatProgressRow(languageHelper.getStrKey("clearances_lower"),
                    homeClearancesTotal,
                    awayClearancesTotal,
                    isLastItem = true, hasAnimation = matchContent.matchStatus.isLive, emptyFavorite = "")
        }
        //endregion

        return statListItems
    }

    // Stores the new table position choice and rebuilds with the current filter; since the filter
    // is unchanged, no analytics event is logged.
    fun updateContentAfterResultsAgainstTablePositionChanged(ratpFilter: RatpFilter?) {
        // A null argument throws NullPointerException here, before any state changes.
        this.ratpFilter = ratpFilter!!
        // Needs paperMatchDto to be set by an earlier updateFilterStats call.
        updateFilterStats(paperMatchDto, enumFilter)
    }

    // Stores the new top scorer choice and rebuilds with the current filter, as for the table
    // position change.
    fun updateContentAfterTopScorerChanged(scorerFilter: TopScorerFilter?) {
        // A null argument throws here, leaving scorerFilter unchanged.
        this.scorerFilter = scorerFilter!!
        updateFilterStats(paperMatchDto, enumFilter)
    }

    // Maps a tapped tab label back to its period by comparing against the same localized strings
    // buildStatsTabItemsRow used. Each switch logs its own analytics event, and only a real change
    // triggers a rebuild.
    fun onClickTabItem(itemText: String) {
        val oldEnum = enumTabFilter

        // Label text that matches none of the keys leaves the tab unchanged, so nothing is logged
        // or rebuilt.
        when (itemText) {
            languageHelper.getStrKey("all_markets") -> {
                enumTabFilter = MatchStatsTabType.GENERAL
                if (oldEnum != enumTabFilter)
                    eventsAnalyticsLogger.sentStatisticsFTEvent()
            }
            languageHelper.getStrKey("first_half_with_number") -> {
                enumTabFilter = MatchStatsTabType.FIRST_HALF
                if (oldEnum != enumTabFilter)
                    eventsAnalyticsLogger.sentStatistics1HEvent()
            }
            languageHelper.getStrKey("second_half_with_number") -> {
                enumTabFilter = MatchStatsTabType.SECOND_HALF
                if (oldEnum != enumTabFilter)
                    eventsAnalyticsLogger.sentStatistics2HEvent()
            }
            languageHelper.getStrKey("first_extra_time_with_number") -> {
                enumTabFilter = MatchStatsTabType.FIRST_EXTRA_TIME
                if (oldEnum != enumTabFilter)
                    eventsAnalyticsLogger.sentStatistics1ETEvent()
            }
            languageHelper.getStrKey("second_extra_time_with_number") -> {
                enumTabFilter = MatchStatsTabType.SECOND_EXTRA_TIME
                if (oldEnum != enumTabFilter)
                    eventsAnalyticsLogger.sentStatistics2ETEvent()
            }
        }

        // Rebuilds only the match stats path, whichever filter is current, and only when the tab
        // changed.
        if (oldEnum != enumTabFilter)
            generateStats(paperMatchDto.statTeamContents)
    }

    // Toggles a favourite stat for one side of the current match, updates the row and shows a
    // toast. Only an add is logged to analytics, using the event name mapped from statType.
    fun onStatsFavoriteChanged(isHomeTeam: Boolean, statType: String) {
        // Read before the match id check, so it is queried even for EMPTY_MATCH.
        val isFavorite = footballFavoriteManagerHelper.isFavoriteMatchStat(matchContent.matchId, statType, isHomeTeam)

        // With an empty match id nothing is stored or refreshed, but showContent below still runs.
        if (matchContent.matchId.isNotEmpty()) {
            if (isFavorite) {
                footballFavoriteManagerHelper.removeFavoriteMatchStat(matchContent.matchId, statType, isHomeTeam)
                view.refreshRedCard(statType, isHomeTeam, false)
                view.showRemoveFavoriteToast()
            } else {
                // The match date is stored with the favourite on add; removal needs only id, type
                // and side.
                footballFavoriteManagerHelper.addFavoriteMatchStat(matchContent.matchId, matchContent.matchDate, statType, isHomeTeam)
                view.refreshRedCard(statType, isHomeTeam, true)
                view.showAddFavoriteToast()

                // Types outside the four favourite keys map to an empty event name.
                val firebaseEventStatsType = getFirebaseEventStatsTypeEventName(statType)
                val vsO5Key = "${matchContent.homeName} - ${matchContent.awayName}"
                val partnerInfoKey = matchContent.competitionContent.name
                val competitionId = matchContent.competitionContent.id
                eventsAnalyticsLogger.liveFactFav(LiveFactFavEvent(firebaseEventStatsType, vsO5Key, partnerInfoKey, competitionId))
            }
        }

        // Runs on every call, whether or not a favourite was changed.
        view.showContent()
    }

    // Guards the view call because the Rx builders deliver results later, when the view may
    // already be unbound.
    private fun setData(displayableItems: List<DisplayableItem>) {
        if (isBoundToView)
            view.setData(displayableItems)
    }

    // Logs a swipe of the live facts, with the index sent as text. It reads
    // paperMatchDto.matchContent rather than the matchContent field, and sends nothing when that
    // is null.
    fun sendFirebaseEventForLiveFactSwipe(swipeIndex: Int) {
        // Needs paperMatchDto to be set already; only its null matchContent is handled.
        paperMatchDto.matchContent?.let {
            val swipeNumber = swipeIndex.toString()
            val vsO5Key = "${it.homeName} - ${it.awayName}"
            val partnerInfoKey = it.competitionContent.name
            val competitionStatus = it.status

            eventsAnalyticsLogger.liveFactSwipe(LiveFactEvent(swipeNumber, vsO5Key, partnerInfoKey, competitionStatus))
        }
    }

    // Maps the favourite keys used on the corner and card rows to analytics event names; any other
    // key gives an empty string.
    private fun getFirebaseEventStatsTypeEventName(statType: String): String {
        return when (statType) {
            "CORNERS" -> "LiveMatch_CornerFav"
            "YELLOW_CARD" -> "LiveMatch_YellowCardFav"
            "SECOND_YELLOW_CARD" -> "LiveMatch_SecondYellowCardFav"
            "RED_CARD" -> "LiveMatch_RedCardFav"
            else -> ""
        }
    }

    // Builds one MPU row tagged with MatchHeadToHeadFragment's simple name and the current betting
    // partner id. Every call site here passes no top margin and a bottom margin.
    private fun generateAdsMpuRow(provider: AdsProvider, contentUrl: String, adUnit: String, viewPositionMarginTop: Boolean, viewPositionMarginBottom: Boolean): AdsMpuRow {
        return AdsMpuRow(
                provider,
                MatchHeadToHeadFragment::class.java.simpleName,
                null,
                adUnit,
                contentUrl,
                bettingHelper.getCurrentBettingPartnerId().toInt(),
                null,
                null,
                viewPositionMarginTop,
                viewPositionMarginBottom)
    }

    // Passes straight through to the favourites helper; used for the per-side favourite state of
    // the corner and card rows.
    private fun isFavoriteMatchStat(matchId: String, type: String, isHomeTeam: Boolean) = footballFavoriteManagerHelper.isFavoriteMatchStat(matchId, type, isHomeTeam)

    // Must be called before a build for the rows to show names, competition, live animation and
    // favourite state; until then EMPTY_MATCH is used.
    fun setMatchData(matchContent: MatchContent) {
        this.matchContent = matchContent
    }
}
