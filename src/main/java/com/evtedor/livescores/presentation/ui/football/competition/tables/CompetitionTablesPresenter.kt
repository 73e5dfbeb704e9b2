/*
 * Builds the rows of a competition's standings screen and hands them to the bound view. getTables
 * and updateFilterTable store the requested state and call fillDisplayableItems. That method picks
 * the total, home or away table, or a converted week ranking when tableWeekContents is set, then
 * adds sponsor, filter and header or group-selection rows. fillTableV1 then appends team rows,
 * zone legend and minus-points rows, and getGamesContentV1 adds fixture and result lists.
 * getWeekStanding and changeGroup move between weeks and groups, either reusing lists cached under
 * "week-groupMid" or fetching a week ranking in the background and rebuilding on the UI thread.
 */
package com.evtedor.livescores.presentation.ui.football.competition.tables

import android.content.Context

import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.domain.capabilities.football.match.GamesetsContent
import com.evtedor.livescores.domain.capabilities.football.match.GroupContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.RoundContent
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.football.table.TableContent
import com.evtedor.livescores.domain.capabilities.football.table.TableGroupSelectionContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.domain.capabilities.football.table.TableWeekRankingsContent
import com.evtedor.livescores.domain.capabilities.football.table.TableZoneContent
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.domain.factory.football.table.TableWeekConverter
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchWeekStandingsUseCase
import com.evtedor.livescores.gigya.GigyaHelper
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.jobs.RetryWithDelayMatch
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionFragment
import com.evtedor.livescores.presentation.ui.football.competition.tables.row.CompetitionTableHeaderRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.sponsor.row.SponsorRow
import com.evtedor.livescores.presentation.ui.shared.table.delegate.GenericTableFilterDelegate
import com.evtedor.livescores.presentation.ui.shared.table.row.TableFilterRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupSelectionRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableHeaderRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableLegendRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableMatchRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableMinusPointsRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleHeaderMatchesListRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.StringUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

import java.util.ArrayList
import java.util.HashMap

/**
 * Holds all selection state in mutable fields that persist between calls. getTables must run
 * before changeGroup or getWeekStanding, since those read the lateinit paperCompetitionDto.
 */
open class CompetitionTablesPresenter constructor(
    private val localeHelper: LocaleHelper,
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val gigyaHelper: GigyaHelper,
    private val configHelper: ConfigHelper,
    private val appConfigProvider: AppConfigProvider,
    private val context: Context,
    private val fetchFootballMatchWeekStandingsUseCase: FetchFootballMatchWeekStandingsUseCase,
    private val tableWeekConverter: TableWeekConverter,
    private val languageHelper: LanguageHelper
) : BaseMvpPresenter<CompetitionTablesContract.View>() {

    /**
     * Chooses which table kind is built. Only updateFilterTable changes it, and
     * fillDisplayableItems forces it back to ALL_GAMES when blocking applies.
     */
    private var enumFilter = GenericTableFilterDelegate.EnumFilter.ALL_GAMES
    /**
     * Stays -1 until setSelectedGroupPosition resolves it or changeGroup sets it. After that,
     * setSelectedGroupPosition leaves it alone.
     */
    private var selectedGroupPosition = -1
    /**
     * Second half of the cache key. When empty it is taken from the first table's groupMid, or its
     * roundMid; changeGroup overwrites it.
     */
    private var selectedGroupMid = ""

    private var standingIndex = -1
    /**
     * Week shown and the highest week available. Zero means unset: fillDisplayableItems then fills
     * both from the table's maxWeek, so a week picked earlier survives rebuilds.
     */
    private var week = 0
    private var maxWeek = 0
    /**
     * When non-null, rows come from this fetched week ranking instead of the competition's tables.
     * Live mode and changeGroup at the latest week reset it to null.
     */
    private var tableWeekContents: TableWeekRankingsContent? = null
    private lateinit var paperCompetitionDto: PaperCompetitionDto
    private var roundId: String? = null
    private var groupId: String? = null
    private var enumFilterChanged = false
    private var language: String? = null
    private var tableRankings : List<TableRowContent>? = null
    /**
     * Subscription of the latest week request, disposed before each new getWeekStanding call.
     */
    private var disposable: Disposable? = null
    /**
     * Set once from outside and read only by setSelectedGroupPosition to pick the initial group.
     */
    private var roundContent : RoundContent? = null
    private var groupContent : GroupContent? = null
    private var isFilterActive = false
    /**
     * Lists keyed "$week-$selectedGroupMid"; for example week 12 in group "g1" gives "12-g1".
     */
    private var hashMapStandingsCache = HashMap<String, List<DisplayableItem>>()
    // The week rankings each cached list was built from, restored with it on a cache hit.
    private var hashMapWeekContentsCache = HashMap<String, TableWeekRankingsContent?>()
    /**
     * Column index passed to getFilteredList. The default "3" sorts by lost matches.
     */
    private var filterActiveIndex = "3"

    /**
     * Stores the filter state, dto and language before the empty check, so later calls such as
     * getWeekStanding still see this dto. A fresh call clears enumFilterChanged.
     */
    open fun getTables(paperCompetitionDto: PaperCompetitionDto,
                  isLive: Boolean,
                  isRefresh: Boolean,
                  isFilterActive: Boolean,
                  filterIndex: String) {
        this.isFilterActive = isFilterActive
        this.filterActiveIndex = filterIndex
        this.paperCompetitionDto = paperCompetitionDto
        this.language = localeHelper.getLanguage()

        if (paperCompetitionDto == PaperCompetitionDto.EMPTY_COMPETITION) return

        enumFilterChanged = false
        fillDisplayableItems(isLive, isRefresh, isFilterActive, filterIndex)
    }

    private fun fillDisplayableItems(isLive: Boolean, isRefresh: Boolean, isFilterActive: Boolean, filterActiveIndex: String) {
        val contentsV1: MutableList<TableContent> = ArrayList<TableContent>()
        val displayables = ArrayList<DisplayableItem>()
        // Live rankings are used when present; otherwise the regular rankings are used, including
        // in live mode.
        val tables = if (isLive && paperCompetitionDto.tablesRankingsLive != null) paperCompetitionDto.tablesRankingsLive else paperCompetitionDto.tablesRankingsContent
        // Missing or empty rankings leave the view with whatever it showed before.
        if (tables==null || tables.isEmptyTableRankings) return
        // shouldDisplayBlocking returns false here, so only a subclass overriding it can force the
        // ALL_GAMES table.
        if (configHelper.config.blockingFeatures && shouldDisplayBlocking(gigyaHelper)) enumFilter = GenericTableFilterDelegate.EnumFilter.ALL_GAMES

        // -1 means no group has been chosen yet. With several tables setSelectedGroupPosition
        // resolves it here, otherwise the first table is read.
        if (tables.totalTable.size > 1) setSelectedGroupPosition(tables.totalTable)
        var group = selectedGroupPosition
        if (group==-1) group = 0
        when (enumFilter) {
            GenericTableFilterDelegate.EnumFilter.ALL_GAMES -> {
                // A week ranking is converted as a whole and does not depend on group. The group
                // index is used only when reading the tables directly.
                if (tableWeekContents != null) {
                    tableRankings = tableWeekConverter.convert(tableWeekContents?.total, mutableListOf())
                } else {
                    tableRankings = tables!!.totalTable[group].tableRows
                }
                // contentsV1 receives every group table of the chosen kind; its size decides
                // between the group selector and the single header below.
                contentsV1.addAll(tables!!.totalTable)
            }
            GenericTableFilterDelegate.EnumFilter.HOME -> {
                if (tableWeekContents != null) {
                    tableRankings = tableWeekConverter.convert(tableWeekContents?.home, mutableListOf())
                } else {
                    tableRankings = tables!!.homeTable[group].tableRows
                }
                contentsV1.addAll(tables!!.homeTable)
            }
            GenericTableFilterDelegate.EnumFilter.AWAY -> {
                if (tableWeekContents != null) {
                    tableRankings = tableWeekConverter.convert(tableWeekContents?.away, mutableListOf())
                } else {
                    tableRankings = tables!!.awayTable[group].tableRows
                }
                contentsV1.addAll(tables!!.awayTable)
            }
            else -> {
            }
        }

        // The sponsor row goes first. It needs the visibility flag and a config entry for the
        // active season with a non-empty image; a missing url becomes "".
        if (CompetitionFragment.isSponsorAdsVisible) {
            val competitionSponsoredTabs = configHelper.config.competitionSponsoredTabs
            if (competitionSponsoredTabs != null && competitionSponsoredTabs.isNotEmpty()) {
                val competitionSponsored = configHelper.config.competitionSponsoredTabs[CompetitionFragment.activeSeasonId]

                if (competitionSponsored != null && competitionSponsored.tables != null && !competitionSponsored.tables?.adImage.isNullOrEmpty()) {

                    val image = competitionSponsored.tables?.adImage ?: ""
                    val link = competitionSponsored.tables?.url ?: ""

                    displayables.add(SponsorRow(image, link))
                }
            }
        }

        var competitionName: String
        var activeRound : Int
        displayables.add(TableFilterRow())
        displayables.add(EmptyRow())

        val groupSelections = ArrayList<TableGroupSelectionContent>()
        // With several groups, the first content fills week and maxWeek in non-live mode, since
        // later iterations find them already non-zero. In live mode both come from the regular
        // rankings of the selected group.
        if (contentsV1.size > 1) {
            setSelectedGroupPosition(contentsV1)

            for (i in contentsV1.indices) {
                val content = contentsV1.get(i)
                if(!isLive) {
                    if (week==0) {
                        week = content.maxWeek
                    }
                    if (maxWeek == 0) {
                        maxWeek = content.maxWeek
                    }
                } else {
                    if (week==0) week = paperCompetitionDto.tablesRankingsContent?.totalTable?.get(selectedGroupPosition)?.maxWeek ?: 0
                    if (maxWeek == 0) maxWeek = paperCompetitionDto.tablesRankingsContent?.totalTable?.get(selectedGroupPosition)?.maxWeek ?: 0
                }
                // Only the first content fills an empty selectedGroupMid; here groupMid or
                // roundMid must be non-null.
                if (selectedGroupMid.isEmpty()) selectedGroupMid = if (!content.groupMid.isNullOrEmpty()) content.groupMid!! else content.roundMid!!

                var groupName = content.groupName
                if(groupName == null || groupName.isEmpty()) groupName = content.roundName

                // Requires groupName or roundName, groupMid and roundMid to be non-null. The entry
                // at selectedGroupPosition is marked selected.
                groupSelections.add(TableGroupSelectionContent(groupName!!,i == selectedGroupPosition, content.groupMid!!, content.roundMid!!))
            }
            activeRound = paperCompetitionDto.playingMatchCount
            competitionName = contentsV1[0].competitionName!!
            displayables.add(TableGroupSelectionRow(filterActiveIndex,
                    isFilterActive,groupSelections, isLive, activeRound, isRefresh, week, maxWeek, competitionName))

            // Passes a copy, so sorting inside fillTableV1 never reorders the stored
            // tableRankings.
            fillTableV1(ArrayList(tableRankings!!), isLive, filterActiveIndex, isFilterActive, contentsV1[0].competitionName!!, displayables, tables!!)
        } else if (contentsV1.size == 1) {
            val content = contentsV1[0]
            if (!isLive) {
                if (week==0) {
                    week = content.maxWeek
                }
                if (this.maxWeek == 0) {
                    this.maxWeek = content.maxWeek
                }
            } else {
                // In live mode, week values come from the regular rankings' first table. Without
                // those rankings, week and maxWeek keep their earlier values.
                if (paperCompetitionDto.tablesRankingsContent != null) {
                    if (week==0) {
                        week = paperCompetitionDto.tablesRankingsContent?.totalTable?.get(0)?.maxWeek ?: 0
                    }
                    if (maxWeek == 0) {
                        maxWeek = paperCompetitionDto.tablesRankingsContent?.totalTable?.get(0)?.maxWeek ?: 0
                    }
                }
            }
            competitionName = content.competitionName!!
            activeRound = paperCompetitionDto.playingMatchCount
            displayables.add(CompetitionTableHeaderRow(filterActiveIndex,isFilterActive,0,
                    competitionName,content.groupName ?: content.roundName ?: "",isLive,activeRound,week,maxWeek))

            fillTableV1(ArrayList(tableRankings!!), isLive, filterActiveIndex, isFilterActive, content.competitionName!!, displayables, tables!!)
        }

        // The list and the week ranking it came from are cached under the same key, so
        // getWeekStanding can restore both on a hit.
        hashMapStandingsCache["$week-$selectedGroupMid"] = displayables
        hashMapWeekContentsCache["$week-$selectedGroupMid"] = tableWeekContents

        setData(displayables, isRefresh)
    }

    /**
     * Acts only while the position is -1. It looks for the group name first; a hit at index 0 with
     * a round name known searches group names for that round name instead. Example: groups
     * ["A","B"] and group "B" give 1. Group "A" with round "R" re-searches, finds nothing, and
     * falls back to 0. It tries the round name when no group name is known, and uses 0 when
     * neither is known.
     */
    private fun setSelectedGroupPosition(contentsV1: List<TableContent>) {
        if (selectedGroupPosition == -1) {
            var index = -1
            if (groupContent != null && (groupContent!!.groupName?.isNotEmpty() == true)) {
                index = contentsV1.indexOfFirst { it.groupName == groupContent!!.groupName }
                if (index == 0 && (roundContent != null && roundContent!!.roundName?.isNotEmpty() == true)) {
                    index = contentsV1.indexOfFirst { it.groupName == roundContent!!.roundName }
                }

                selectedGroupPosition = if (index != -1) index else 0
            } else if (roundContent != null && (roundContent!!.roundName?.isNotEmpty() == true)) {
                index = contentsV1.indexOfFirst { it.roundName == roundContent!!.roundName }
                if (index == 0 && (groupContent != null && groupContent!!.groupName?.isNotEmpty() == true)) {
                    index = contentsV1.indexOfFirst { it.groupName == groupContent!!.groupName }
                }
                selectedGroupPosition = if (index != -1) index else 0
            } else {
                selectedGroupPosition = 0
            }
        }
    }


    /**
     * Switches to another group at that group's latest week, read from the regular rankings (0
     * when absent).
     */
    fun changeGroup(selectedGroupPosition: Int,
                    isLive: Boolean,
                    isFilterActive: Boolean,
                    filterIndex: String,
                    mId: String) {
        this.selectedGroupPosition = selectedGroupPosition
        selectedGroupMid = mId

        // At the latest week the stored tables are current, so the week ranking is dropped and the
        // screen is rebuilt directly without a fetch.
        if (week == maxWeek) tableWeekContents = null

        if (tableWeekContents == null) {
            maxWeek = paperCompetitionDto.tablesRankingsContent?.totalTable?.get(this.selectedGroupPosition)?.maxWeek ?: 0
            week = paperCompetitionDto.tablesRankingsContent?.totalTable?.get(this.selectedGroupPosition)?.maxWeek ?: 0
            fillDisplayableItems(isLive, false, isFilterActive, filterIndex)
        } else {
            this.isFilterActive = isFilterActive
            this.filterActiveIndex = filterIndex
            maxWeek = paperCompetitionDto.tablesRankingsContent?.totalTable?.get(this.selectedGroupPosition)?.maxWeek ?: 0
            week = paperCompetitionDto.tablesRankingsContent?.totalTable?.get(this.selectedGroupPosition)?.maxWeek ?: 0
            // Refresh is true here, which skips the cache and fetches. mId must be
            // "groupMid,roundMid" or empty.
            getWeekStanding(week, false, mId, true)
        }
    }

    /**
     * Appends team rows, legend, minus-points rows and match lists to displayables. contents may
     * be re-sorted in place when the filter is active.
     */
    private fun fillTableV1(contents: ArrayList<TableRowContent>, isLive: Boolean, filterIndex: String, isFilterActive: Boolean, competitionName: String,
                            displayables: ArrayList<DisplayableItem>, content: TableRankingsContent) {

        displayables.add(TableHeaderRow(isFilterActive, filterIndex))

        val zones: MutableList<TableZoneContent> = ArrayList()
        val minusPoints: MutableList<TableRowContent> = ArrayList()

        val liveMatchesContent = getLiveMatchesContent(paperCompetitionDto.gamesetsContent)

        var lastItem: TableRow
        var isDarkTheme: Boolean
        if (isFilterActive) {
            // filterIndex must parse as an Int. Indexes outside 0..7 produce an empty list
            // and therefore no table rows.
            val filterList = getFilteredList(contents, filterIndex.toInt())
            contents.clear()
            contents.addAll(filterList)
        }
        for (index in contents.indices) {
            // Odd indexes get the dark background, giving alternating rows.
            isDarkTheme = index % 2 != 0
            var competitionData: CompetitionTablesMatch? = null
            // In live mode, each team row gets the first playing match in which that team is home
            // or away.
            if (isLive) {
                competitionData = getCompetitionTablesScore(contents[index], liveMatchesContent, competitionName)
            }
            lastItem = TableRow(appConfigProvider.hasTableAlternativeBackground(), contents[index], false, competitionData, filterIndex, index, isFilterActive, isDarkTheme, index == 0, index == contents.size - 1)

            displayables.add(lastItem)
            // Zones are gathered only for the total table, so home and away tables show no legend.
            if (enumFilter == GenericTableFilterDelegate.EnumFilter.ALL_GAMES) {
                zones.add(contents[index].tableZoneContent)
            }

            if (!contents[index].minusPoints.isNullOrEmpty()) {
                minusPoints.add(contents[index])
            }
        }
        var previousColor = ""
        // Skip consecutive zones sharing the same color
        val distZones: MutableList<TableZoneContent> = ArrayList()
        for (zone in zones) {
            if (zone.color != previousColor && zone.isNotTransparencyColor && StringUtils.isNotNullOrEmpty(zone.competitionName)) {
                distZones.add(zone)
                previousColor = zone.color
            }
        }

        if (distZones.isNotEmpty()) {
            displayables.add(EmptyRow())
            displayables.add(EmptyRow())
        }

        for (index in distZones.indices) {
            // The legend's last row is flagged as closing only when no minus-points rows follow,
            // so the final row of the combined block carries the flag.
            displayables.add(TableLegendRow(index == 0, distZones[index], index == distZones.size - 1 && minusPoints.isEmpty()))
        }

        for (index in minusPoints.indices) {
            displayables.add(TableMinusPointsRow(index == 0, minusPoints[index], index == minusPoints.size - 1))
        }

        displayables.add(EmptyRow())
        val gamesetsContentList = paperCompetitionDto.gamesetsContent
        // Only the team ids of these rows matter for the match lists, so their order has no
        // effect.
        getGamesContentV1(displayables, gamesetsContentList, contents)

    }



    /**
     * Builds two sections from the gameweek sets: upcoming fixtures of the active round and
     * results of the round before it. It appends to displayables and returns the same list.
     */
    private fun getGamesContentV1(displayables:ArrayList<DisplayableItem>,gamesetsContents: List<GamesetsContent>,rankings: List<TableRowContent>?):ArrayList<DisplayableItem>{

        val rounds = ArrayList<GamesetsContent>()
        for (content in gamesetsContents){
            if(content.isGameweek){
                rounds.add(content)
            }
        }

        // Index of the first active gameweek, or -1 when none is active.
        val round = getActiveRound(rounds)
        val roundMatches = ArrayList<MatchContent>()
        val teamsIds =  ArrayList<String>()
        // Every ranked row must have a non-null teamId.
        rankings?.forEach {
            teamsIds.add(it.teamId!!)
        }

        // Upcoming matches of the active round between ranked teams
        for (gamesetsContent: GamesetsContent in rounds){
            if(gamesetsContent.isActive){
                val matchContents = gamesetsContent.matchContents
                for (i in matchContents.indices){
                    val matchContent = matchContents[i]
                    val tableRowContent = rankings?.firstOrNull {
                        // The row search is effectively a membership test. A match is kept when it
                        // is not post-match, both teams are among the ranked ids and
                        // roundWinnerTeamId is 0.
                        !(matchContent.matchStatus.isPostMatch || (it.teamId != matchContent.homeId && it.teamId != matchContent.awayId) || !teamsIds.contains(matchContent.homeId) || !teamsIds.contains(matchContent.awayId) || matchContent.roundWinnerTeamId != 0)
                    }
                    tableRowContent?.let { roundMatches.add(matchContent) }
                }
            }
        }

        if (roundMatches.isNotEmpty()) {
            displayables.add(EmptyRow())
            displayables.add(EmptyRow())
            displayables.add(TitleHeaderMatchesListRow(languageHelper.getStrKey("fixtures_lower")))

            for ((i :Int, matchContent: MatchContent) in roundMatches.withIndex()){
                val matchRow = TableMatchRow(matchContent, (i % 2 != 0), i == roundMatches.size-1)
                displayables.add(matchRow)
            }

        }

        // The same list is reused for the results section.
        roundMatches.clear()

        if (rounds.isNotEmpty()){

            // Results come from the gameweek before the active one. Example: active index 2 uses
            // rounds[1]. When the active gameweek is index 0 or none is active, the last gameweek
            // is used.
            val gamesetsContentV1 =  if (rounds.filter { it.isActive }.isNotEmpty() && round > 0) rounds.get(round-1) else rounds[rounds.lastIndex]

            val matchContent = gamesetsContentV1.matchContents
            for (i in matchContent.indices){
                val content = matchContent[i]
                val tableRowContent = rankings?.firstOrNull {
                         // Here the test is inverted: only post-match games between two ranked
                         // teams are kept.
                         !(!content.matchStatus.isPostMatch || (it.teamId != content.homeId && it.teamId != content.awayId) || !teamsIds.contains(content.homeId) || !teamsIds.contains(content.awayId))
                }
                tableRowContent?.let { roundMatches.add(content) }
            }
        }

        if (roundMatches.isNotEmpty()) {
            displayables.add(EmptyRow())
            displayables.add(EmptyRow())
            displayables.add(TitleHeaderMatchesListRow(languageHelper.getStrKey("resultats")))

            for ((i :Int, matchContent: MatchContent) in roundMatches.withIndex()){
                val matchRow = TableMatchRow(matchContent, (i % 2 != 0), i == roundMatches.size-1)
                displayables.add(matchRow)
            }
        }

        return displayables
    }

    /**
     * Returns the position of the first active set in the list given, not any round number.
     */
    private fun getActiveRound(rounds: List<GamesetsContent>): Int {
        for (i in rounds.indices) {
            if (rounds[i].isActive) return i
        }
        return -1
    }

    /**
     * Does nothing when the filter is unchanged. Otherwise the standings cache is cleared, because
     * cached lists were built for the old filter, and the screen is rebuilt without refresh.
     */
    open fun updateFilterTable(paperCompetitionDto: PaperCompetitionDto,
                          enumFilter: GenericTableFilterDelegate.EnumFilter,
                          isLive: Boolean,
                          isFilterActive: Boolean,
                          filterIndex: String) {
        if (this.enumFilter != enumFilter) {
            enumFilterChanged = true
            this.enumFilter = enumFilter
            hashMapStandingsCache.clear()
            getTables(paperCompetitionDto, isLive, false, isFilterActive, filterIndex)
        }
    }

    /**
     * When no view is bound the list is not shown, though fillDisplayableItems has already cached
     * it.
     */
    private fun setData(displayables: List<DisplayableItem>, isRefresh: Boolean) {
        if (isBoundToView) {
            view.setData(displayables, isRefresh)
            view.showContent()
        }
    }

    /**
     * Returns data for the first match where the team plays at home or away; null when the list is
     * null or empty or no match involves the team.
     */
    private fun getCompetitionTablesScore(tableRowContent: TableRowContent, matches: List<MatchContent>?, competitionName: String?): CompetitionTablesMatch? {
        if (matches!= null && matches.isNotEmpty()) {
            for (match in matches) {
                if (tableRowContent.teamId == match.homeId) {
                    val score = getScore(true, match.matchScore.fullTimeScore)
                    val scoreType = getScoreType(true, match.matchScore.fullTimeScore)
                    val matchId = match.matchId
                    val matchName = match.homeName + " - " + match.awayName
                    return CompetitionTablesMatch(score, scoreType, matchId, competitionName, matchName)
                } else if (tableRowContent.teamId == match.awayId) {
                    val score = getScore(false, match.matchScore.fullTimeScore)
                    val scoreType = getScoreType(false, match.matchScore.fullTimeScore)
                    val matchId = match.matchId
                    val matchName = match.homeName + " - " + match.awayName
                    return CompetitionTablesMatch(score, scoreType, matchId, competitionName, matchName)
                }
            }
        }
        return null
    }

    /**
     * Always formats home first; for example, home 2 and away 1 give "2 - 1" for either side.
     */
    private fun getScore(isHome: Boolean, score: Score): String {
        val home = score.home
        val away = score.away
        return "$home - $away"
    }

    /**
     * Judged from the team's side. For example, home 2 and away 1 with isHome false give "Lost";
     * equal scores give "Draw".
     */
    private fun getScoreType(isHome: Boolean, score: Score): String {
        val home = score.home
        val away = score.away

        if (home == away) {
            return "Draw"
        }

        return if (isHome && home > away || !isHome && away > home) {
            "Win"
        } else {
            "Lost"
        }

    }

    /**
     * Collects matches whose status is "Playing" from every gameset; null input gives an empty
     * list.
     */
    private fun getLiveMatchesContent(gamesets: List<GamesetsContent>?): List<MatchContent> {
        val liveContent: MutableList<MatchContent> = ArrayList()
        if (gamesets != null) {
            for (gamesetsContent in gamesets) {
                liveContent.addAll(gamesetsContent.matchContents.filter {
                    matchContent -> matchContent.status == "Playing"
                })
            }
        }

        return liveContent
    }

    /**
     * Shows the given week for a group, either from cache, by rebuilding in live mode, or by
     * fetching.
     */
    fun getWeekStanding(week: Int, isLive: Boolean, groupId: String, isRefresh: Boolean) {
        val hashMapKey = "$week-$groupId"
        this.week = week
        // A request for an earlier pick is dropped, so its late answer cannot replace this week.
        disposable?.dispose()

        // The cache is used only outside live mode and without refresh.
        if (hashMapStandingsCache.containsKey(hashMapKey) && !isLive && !isRefresh) {
          tableWeekContents = hashMapWeekContentsCache[hashMapKey]
          hashMapStandingsCache[hashMapKey]?.let {
              if (isBoundToView) setData(it, false)
          }
        } else if(isLive){
            // Zeroing week lets fillDisplayableItems refill it from the table's maxWeek, and
            // dropping the week ranking makes it read the tables directly.
            this.week = 0
            tableWeekContents = null
            getTables(paperCompetitionDto, isLive, true, isFilterActive, filterActiveIndex)
        } else {
            // groupId holds "groupMid,roundMid"
            roundId = if(groupId.isEmpty()) paperCompetitionDto.tablesRankingsContent!!.totalTable!![0].roundMid
            else groupId.split(",")[1]

            val groupMid = if(groupId.isEmpty()) paperCompetitionDto.tablesRankingsContent!!.totalTable!![0].groupMid
            else groupId.split(",")[0]
            this.groupId = groupMid

            // Failures left after the retries become EMPTY_DATA instead of an error. The fetch
            // runs on the background scheduler and results arrive on the UI thread.
            val weekStandingsObservable: Observable<TableWeekRankingsContent> = fetchFootballMatchWeekStandingsUseCase.init(roundId, groupMid, language, week).execute()
                    .retryWhen(RetryWithDelayMatch())
                    .retryWhen(RetryWithDelay(3,5))
                    .onErrorReturn{TableWeekRankingsContent.EMPTY_DATA}
                    .subscribeOn(androidSchedulerProvider.backgroundThread())
                    .observeOn(androidSchedulerProvider.uiThread())

            disposable = weekStandingsObservable.subscribe(Consumer{
                // An empty result leaves the current screen unchanged.
                if (it == TableWeekRankingsContent.EMPTY_DATA) return@Consumer
                tableWeekContents = it
                // The rebuild caches the result under the new week's key.
                getTables(paperCompetitionDto, isLive, false, isFilterActive, filterActiveIndex)
            }, Consumer { error -> RxJavaPlugins.onError(error) })

        }

    }

    /**
     * The first value stored wins; later calls are ignored once the field is non-null.
     */
    open fun setGroupContent(groupContent: GroupContent?) {
        if (this.groupContent == null) {
            this.groupContent = groupContent
        }
    }

    open fun setRoundContent(roundContent: RoundContent?) {
        if (this.roundContent == null) {
            this.roundContent = roundContent
        }
    }

    /**
     * Hook for subclasses; this class never blocks.
     */
    protected open fun shouldDisplayBlocking(gigyaHelper: GigyaHelper): Boolean {
        return false
    }

    /**
     * Returns a new list sorted descending by the column at standingIndex, from played (0) to
     * points (7). Since the sort is stable, ties keep table order. Other indexes give an empty
     * list.
     */
    private fun getFilteredList(teams: List<TableRowContent>?, standingIndex: Int): List<TableRowContent> {
        when (standingIndex) {
            0 -> {
                return teams!!.sortedByDescending { it.played }
            }
            1 -> {
                return teams!!.sortedByDescending { it.win }
            }
            2 -> {
                return teams!!.sortedByDescending { it.draw }
            }
            3 -> {
                return teams!!.sortedByDescending { it.lost }
            }
            4 -> {
                return teams!!.sortedByDescending { it.scored }
            }
            5 -> {
                return teams!!.sortedByDescending { it.conceded }
            }
            6 -> {
                return teams!!.sortedByDescending { it.difference }
            }
            7 -> {
                return teams!!.sortedByDescending { it.points }
            }
        }
        return ArrayList()

    }
}
