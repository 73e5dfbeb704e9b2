/*
 * Builds the flat list of display rows for a team's league tables and pushes it to the bound view,
 * and loads standings for a chosen match week on demand. getTables walks every competition table
 * for the current home/away/all filter and emits sponsor, filter, group, header, team, legend and
 * minus-point rows. getWeekStanding records the selected week per competition and either
 * re-renders from the in-memory cache or fetches, caches and then re-renders. updateFilterTable
 * switches the filter and re-renders. getTables must run once before getWeekStanding, because it
 * sets the lateinit paperTeamDto and teamId.
 */
package com.evtedor.livescores.presentation.ui.football.team.table

import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.domain.capabilities.football.table.TableContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.domain.capabilities.football.table.TableWeekRankingsContent
import com.evtedor.livescores.domain.capabilities.football.table.TableZoneContent
import com.evtedor.livescores.domain.dto.team.PaperTeamDto
import com.evtedor.livescores.domain.factory.football.table.TableWeekConverter
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchWeekStandingsUseCase
import com.evtedor.livescores.gigya.GigyaHelper
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.jobs.RetryWithDelayMatch
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.TeamFragment
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.sponsor.row.SponsorRow
import com.evtedor.livescores.presentation.ui.shared.table.delegate.GenericTableFilterDelegate
import com.evtedor.livescores.presentation.ui.shared.table.row.TableFilterRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableHeaderRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableLegendRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableMinusPointsRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.StringUtils
import io.reactivex.disposables.Disposable

/**
 * Keeps its state across calls. The filter, the selected week of each competition and the fetched
 * standings all persist, so each getTables call rebuilds rows from the latest choices rather than
 * starting fresh.
 */
open class TeamTablePresenter constructor(private val localeHelper: LocaleHelper,
                                          private val androidSchedulerProvider: AndroidSchedulerProvider,
                                          private val gigyaHelper: GigyaHelper,
                                          private val configHelper: ConfigHelper,
                                          private val appConfigProvider: AppConfigProvider,
                                          private val fetchFootballMatchWeekStandingsUseCase: FetchFootballMatchWeekStandingsUseCase,
                                          private val tableWeekConverter: TableWeekConverter) : BaseMvpPresenter<TeamTableContract.View>() {

    /**
     * Holds fetched week standings under "week-competition-maxWeek". For week 5 of a competition
     * named "Premier League" with maxWeek 38, the key is "5-Premier League-38". Entries are only
     * added, never removed.
     */
    private val hashMapStandingsCache = HashMap<String, TableWeekRankingsContent>()
    /**
     * Maps "competition-maxWeek" to the week to display. getTables seeds each key with maxWeek,
     * and getWeekStanding overwrites a key with the user's chosen week.
     */
    private val hasIndexWithGroup = HashMap<String, Int>()

    private var disposable: Disposable? = null
    /**
     * Holds the "competition-maxWeek" key of the most recent fetch, so a new request only cancels
     * a pending fetch for the same competition.
     */
    private var disposableKey: String? = null
    private var roundId: String? = null
    private var groupId: String? = null
    private var week = 0
    private lateinit var teamId: String
    /**
     * Stays empty until getWeekStanding runs. Once it is set, every later getTables call takes the
     * week-aware branch for all competitions, not only the chosen one.
     */
    private var compGroup: String = ""
    private lateinit var paperTeamDto: PaperTeamDto
    private var enumFilter = GenericTableFilterDelegate.EnumFilter.ALL_GAMES
    /**
     * These two fields are scratch values that are overwritten for each competition inside the
     * getTables loop.
     */
    private var tableRankings: List<TableRowContent>? = null
    private var tableWeekContents: TableWeekRankingsContent? = null
    private var language: String? = null

    /**
     * Returns without touching the view when the dto is null or has no rankings. An empty filtered
     * table list, by contrast, still pushes an empty row list to the view.
     */
    open fun getTables(paperTeamDto: PaperTeamDto?, teamId: String) {
        if (paperTeamDto == null || paperTeamDto.tablesRankingsContent.isEmptyTableRankings) {
            return
        }
        this.paperTeamDto = paperTeamDto
        this.teamId = teamId

        language = localeHelper.language

        val blockingEnable = configHelper.config.blockingFeatures
        // The filter is forced back to ALL_GAMES whenever blocking applies, because the filter row
        // that could change it is not shown in that case.
        if (blockingEnable && shouldDisplayBlocking(gigyaHelper)) {
            enumFilter = GenericTableFilterDelegate.EnumFilter.ALL_GAMES
        }

        val tablesRankingsContent = paperTeamDto
                .tablesRankingsContent
        val contentList: List<TableContent>? = when (enumFilter) {
            GenericTableFilterDelegate.EnumFilter.ALL_GAMES -> tablesRankingsContent.totalTable
            GenericTableFilterDelegate.EnumFilter.HOME -> tablesRankingsContent.homeTable
            GenericTableFilterDelegate.EnumFilter.AWAY -> tablesRankingsContent.awayTable
        }

        val rows = mutableListOf<DisplayableItem>()

        if (contentList != null && contentList.isNotEmpty()) {

            if (TeamFragment.isTeamSponsorAdsVisible) {
                // Looks up the sponsor by the fragment's shared TeamFragment.teamId, not by the
                // teamId argument. The row is added only when the ad image is non-empty.
                val teamSponsoredTabs = configHelper.config.teamSponsoredTabs[TeamFragment.teamId]

                teamSponsoredTabs?.tables?.adImage?.let { adImage ->
                    if (adImage.isNotEmpty()) {
                        val imageUrl = teamSponsoredTabs.tables?.adImage ?: ""
                        val url = teamSponsoredTabs.tables?.url ?: ""
                        rows.add(SponsorRow(imageUrl, url))
                    }
                }
            }

            if (!(blockingEnable && shouldDisplayBlocking(gigyaHelper))) {
                // filter
                rows.add(TableFilterRow())
            }

            // Each table entry becomes its own block: a group row, a header, the team rows, then
            // the legend and minus-point rows, framed by empty rows.
            for ((indexContent, _) in contentList.withIndex()) {

                val zones = mutableListOf<TableZoneContent>()
                val minusPointList = mutableListOf<TableRowContent>()
                roundId = contentList[indexContent].roundMid
                groupId = contentList[indexContent].groupMid
                val competitionName = contentList[indexContent].competitionName
                val maxWeek = contentList[indexContent].maxWeek
                when {
                    compGroup.isNotEmpty() -> {
                        //group header
                        val key = contentList[indexContent].competitionName + "-" + contentList[indexContent].maxWeek

                        // Requires the key to exist already. It was seeded either by an earlier
                        // render through the else branch or by getWeekStanding.
                        this.week = hasIndexWithGroup[key]!!

                        val week = "${this.week}-$competitionName-$maxWeek"
                        // Uses cached week standings when they exist. Otherwise the lookups below
                        // fall back to the first table that matches both the competition name and
                        // maxWeek. That fallback throws if no table matches.
                        tableWeekContents = hashMapStandingsCache[week]

                        tableRankings = when (enumFilter) {
                            GenericTableFilterDelegate.EnumFilter.ALL_GAMES -> tableWeekContents?.let { content -> tableWeekConverter.convert(content.total, mutableListOf()) } ?: tablesRankingsContent.totalTable.first {
                                it.competitionName == contentList[indexContent].competitionName && it.maxWeek == maxWeek
                            }.tableRows
                            GenericTableFilterDelegate.EnumFilter.HOME -> tableWeekContents?.let { content -> tableWeekConverter.convert(content.home, mutableListOf()) } ?: tablesRankingsContent.homeTable.first {
                                it.competitionName == contentList[indexContent].competitionName && it.maxWeek == maxWeek
                            }.tableRows
                            GenericTableFilterDelegate.EnumFilter.AWAY -> tableWeekContents?.let { content -> tableWeekConverter.convert(content.away, mutableListOf()) } ?: tablesRankingsContent.awayTable.first {
                                it.competitionName == contentList[indexContent].competitionName && it.maxWeek == maxWeek
                            }.tableRows
                        }

                        if (hasGroupName(contentList[indexContent])) {
                            // Passes the selected week alongside maxWeek, so the group row can
                            // show which week is on screen.
                            rows.add(TableGroupRow(competitionName, contentList[indexContent].groupName!!, this.week, maxWeek))

                        } else {
                            rows.add(TableGroupRow(competitionName, "", this.week, maxWeek))
                        }


                    }
                    else -> {
                        val key = contentList[indexContent].competitionName + "-" + contentList[indexContent].maxWeek

                        // Records maxWeek as the default week, so a later switch into the
                        // week-aware branch finds a key for every competition.
                        hasIndexWithGroup[key] = maxWeek

                        tableRankings = when (enumFilter) {
                            // The table list is indexed by the same position as contentList.
                            // Because both come from the same filter, this is the same entry as
                            // contentList[indexContent].
                            GenericTableFilterDelegate.EnumFilter.ALL_GAMES -> tablesRankingsContent.totalTable[indexContent].tableRows
                            GenericTableFilterDelegate.EnumFilter.HOME -> tablesRankingsContent.homeTable[indexContent].tableRows
                            GenericTableFilterDelegate.EnumFilter.AWAY -> tablesRankingsContent.awayTable[indexContent].tableRows
                        }

                        when {
                            hasGroupName(contentList[indexContent]) -> rows.add(TableGroupRow(competitionName, contentList[indexContent].groupName!!, maxWeek, maxWeek))
                            else -> rows.add(TableGroupRow(competitionName, "", maxWeek, maxWeek))
                        }

                    }
                }

                //header
                rows.add(TableHeaderRow())

                //teams
                tableRankings?.withIndex()?.forEach { it ->

                    val isFavorite = teamId == it.value.teamId
                    // True only for the final team in the block. With 20 teams, the row at index
                    // 19 is the last one.
                    val lastRow = it.index == (tableRankings?.size)!! - 1

                    val potential = appConfigProvider.hasTableAlternativeBackground()
                    // Indexes 1, 3, 5 and so on are odd, which gives alternate rows a different
                    // shading when the alternative background is enabled.
                    val isOdd = it.index % 2 != 0



                    rows.add(TableRow(potential,
                            it.value,
                            isFavorite,
                            null,
                            "",
                            0,
                            false,
                            isOdd,
                            false,
                            lastRow))

                    // The zone always comes from the overall table and is attributed to the team row as well
                    val zone = tablesRankingsContent.totalTable.first { table ->
                        table.competitionName == contentList[indexContent].competitionName
                    }.tableRows[it.index].tableZoneContent
                    // Sets the zone on the row object held in the rankings list rather than on a
                    // copy. The zone is matched by competition name only and read at the same
                    // index, so the totals table must have at least as many rows.
                    it.value.tableZoneContent = zone

                    if (enumFilter == GenericTableFilterDelegate.EnumFilter.ALL_GAMES) {
                        // Legends are collected only for the overall table. Home and away views
                        // show zone colours on their rows but no legend.
                        zones.add(zone)
                    }

                    // Collects every team that has minus points, so they can be listed after the
                    // legend.
                    if (it.value.minusPoints.isNullOrEmpty().not()) {
                        minusPointList.add(it.value)
                    }
                }

                rows.add(EmptyRow())
                rows.add(EmptyRow())


                //legend body
                val legends = mutableListOf<TableZoneContent>()
                // Tracks the last colour added, so only consecutive zones of the same colour
                // collapse into one legend entry. A colour that reappears later is listed again.
                var temp = ""

                zones.forEach {
                    if (it.color != temp
                            && it.isNotTransparencyColor()
                            && StringUtils.isNotNullOrEmpty(it.competitionName)
                    ) {
                        temp = it.color
                        legends.add(it)
                    }
                }

                // The last legend row is flagged as closing the block only when no minus-point
                // rows follow it.
                legends.forEachIndexed { position, it ->
                    rows.add(TableLegendRow(position == 0,
                            it,
                            (position == legends.size - 1 && minusPointList.isEmpty())))
                }

                // minus points
                minusPointList.forEachIndexed { position, rowContent ->
                    rows.add(TableMinusPointsRow(position == 0, rowContent, position == minusPointList.size - 1))
                }

                rows.add(EmptyRow())
                rows.add(EmptyRow())
            }
        }
        // Runs even when no rows were built. In that case the view receives an empty list.
        setData(rows)
    }

    /**
     * Here index is the competition name and i is its maxWeek. The selected week is stored before
     * anything is fetched, so a cache hit re-renders immediately with that week.
     */
    fun getWeekStanding(week: Int, index: String, i: Int) {
        val weekKey = "$week-$index-$i"
        this.week = week
        compGroup = index

        // Throws if no overall table matches this name and maxWeek. The local roundId and groupId
        // shadow the fields of the same name.
        val roundId = paperTeamDto.tablesRankingsContent.totalTable.first {
            it.competitionName == index && it.maxWeek == i
        }.roundMid

        val groupId = paperTeamDto.tablesRankingsContent.totalTable.first {
            it.competitionName == index && it.maxWeek == i
        }.groupMid

        val key = index + "-" + i
        hasIndexWithGroup[key] = week

        // A cache hit re-renders only while a view is bound. The cached value is not read again
        // here, because getTables looks it up itself.
        if (hashMapStandingsCache.containsKey(weekKey)) {
            val response = hashMapStandingsCache[weekKey]
            if (isBoundToView()) {
                if (response != null) {
                    getTables(paperTeamDto, teamId)
                }
            }
        } else {
            this.week = week
            // Only a pending fetch for the same competition is replaced; another competition's
            // fetch must still fill its cache.
            if (disposableKey == key) disposable?.dispose()
            disposableKey = key
            disposable = fetchFootballMatchWeekStandingsUseCase
                    .init(roundId, groupId, language, week)
                    .execute()
                    .retryWhen(RetryWithDelayMatch())
                    .onErrorReturn { TableWeekRankingsContent.EMPTY_DATA }
                    .retryWhen(RetryWithDelay(3, 5))
                    .subscribeOn(androidSchedulerProvider.backgroundThread())
                    .observeOn(androidSchedulerProvider.uiThread())
                    .subscribe({

                        // Standings with an empty total are neither cached nor rendered, so
                        // choosing that week again triggers a new fetch.
                        if (!it.total.isNullOrEmpty()) {
                            hashMapStandingsCache[weekKey] = it
                            getTables(paperTeamDto, teamId)
                        }


                    }, {})

        }
    }

    /**
     * The filter is kept for later calls, so a subsequent week change re-renders with the same
     * home/away/all choice.
     */
    open fun updateFilterTable(dto: PaperTeamDto?, enumFilter: GenericTableFilterDelegate.EnumFilter, teamId: String) {
        this.enumFilter = enumFilter
        getTables(dto, teamId)
    }

    private fun setData(rows: MutableList<DisplayableItem>) {
        // Rows are dropped when no view is bound. The next getTables call rebuilds them from the
        // same state.
        if (isBoundToView()) {
            view.setData(rows)
            view.showContent()
        }
    }

    private fun hasGroupName(tableContent: TableContent?): Boolean {
        // Returns false for null content, a null group name or an empty group name.
        return !tableContent?.groupName.isNullOrEmpty()
    }

    /**
     * Always returns false here, so the blocking path is active only in a subclass that overrides
     * this.
     */
    protected open fun shouldDisplayBlocking(gigyaHelper: GigyaHelper): Boolean {
        return false
    }


}
