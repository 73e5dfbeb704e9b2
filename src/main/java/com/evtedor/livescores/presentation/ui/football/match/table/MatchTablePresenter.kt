/*
 * Builds the rows for a match's standings screen, with the weekly match lists below them, and
 * hands the list to the bound view. getMatchTable is the central builder. It picks pre-match or
 * live rankings from the PaperMatchDto and chooses the home, away or total table from enumFilter.
 * When week rankings fetched by getWeekStanding are held, those rows replace the DTO rows.
 * getWeekStanding first serves a per-week cached list if the filter state is unchanged; otherwise
 * it rebuilds from live data or fetches the week on a background thread and rebuilds on the UI
 * thread. getMatchTable must run before getWeekStanding, which reads the stored paperMatchDto with
 * !!.
 */
package com.evtedor.livescores.presentation.ui.football.match.table

import android.annotation.SuppressLint
import android.content.Context

import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.football.match.WeeklyMatchesContent
import com.evtedor.livescores.domain.capabilities.football.table.TableContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.domain.capabilities.football.table.TableWeekRankingsContent
import com.evtedor.livescores.domain.capabilities.football.table.TableZoneContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.domain.factory.football.table.TableWeekConverter
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchWeekStandingsUseCase
import com.evtedor.livescores.gigya.GigyaHelper
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.jobs.RetryWithDelayMatch
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesMatch
import com.evtedor.livescores.presentation.ui.football.match.table.row.MatchTableHeaderRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.table.delegate.GenericTableFilterDelegate
import com.evtedor.livescores.presentation.ui.shared.table.row.TableFilterRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableHeaderRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableLegendRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableMatchRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableMinusPointsRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleHeaderMatchesListRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.StringUtils

import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins

open class MatchTablePresenter constructor(private val localeHelper: LocaleHelper,
                                      private val androidSchedulerProvider: AndroidSchedulerProvider,
                                      private val gigyaHelper: GigyaHelper,
                                      private val appConfigProvider: AppConfigProvider,
                                      private val context: Context,
                                      private val fetchFootballMatchWeekStandingsUseCase: FetchFootballMatchWeekStandingsUseCase,
                                      private val tableWeekConverter: TableWeekConverter,
                                      private val languageHelper: LanguageHelper
) : BaseMvpPresenter<MatchTableContract.View>() {

    /**
     * Taken from localeHelper on each build and sent with the week standings request.
     */
    private var language: String? = null
    private var disposable: Disposable? = null
    /**
     * Round mid string from the current match, used only as a request parameter for week
     * standings.
     */
    private var roundId: String? = null
    private var groupId: String = ""
    private var paperMatchDto: PaperMatchDto? = null
    /**
     * Finished row lists keyed by week number; each entry holds the tables plus the weekly match
     * sections exactly as they were last sent to the view.
     */
    private val hashMapStandingsCache = hashMapOf<Int, List<DisplayableItem>>()
    /**
     * Week rankings from the last successful fetch, or EMPTY_DATA after a failed one. Set to null
     * for live reloads, so the DTO tables are used again.
     */
    private var tableWeekContents: TableWeekRankingsContent? = null
    /**
     * Rows converted from tableWeekContents for the current side; null when no week rankings are
     * held, which makes every build fall back to the DTO table rows.
     */
    private var tableRankings: List<TableRowContent>? = null
    /**
     * Zero means not yet chosen; the first getMatchTable call sets it to the DTO's maxWeek.
     */
    private var week: Int = 0
    private var enumFilter = GenericTableFilterDelegate.EnumFilter.ALL_GAMES
    /**
     * The filterState string the cached lists were built under; a different string means every
     * cached week is stale.
     */
    private var cachedFilterState: String = ""

    /**
     * Rebuilds the whole row list from the DTO and current presenter state, caches it under the
     * current week and pushes it to the view. Flow: pick the ranking source, pick the side table,
     * then for each table block add a header, team rows, zone legend and minus-point rows, and
     * finally append the weekly match sections.
     */
    @SuppressLint("CheckResult")
    open fun getMatchTable(paperMatchDto: PaperMatchDto, fromFilterLive: Boolean, refresh: Boolean, isFilterActive: Boolean, filterIndex: String) {
        this.paperMatchDto = paperMatchDto
        language = localeHelper.language
        roundId = paperMatchDto.matchContent.round.mid
        groupId = paperMatchDto.matchContent.group.mid
        // Only the first call seeds the week; later calls keep the week set by getWeekStanding.
        if (week == 0) week = paperMatchDto.maxWeek

        // Home and away ids of this match as Ints, passed to tableWeekConverter with the week
        // rankings.
        val teamIdsList = mutableListOf<Int>().apply {
            paperMatchDto.matchContent?.let {
                it.homeId?.run { add(this.toInt()) }
                paperMatchDto.matchContent.awayId?.run { add(this.toInt()) }
            }
        }
        // Live mode prefers the live rankings and falls back to the pre-match ones when those are
        // null; non-live mode always uses the pre-match rankings.
        val tableRankingsContent = when (fromFilterLive) {
            true -> paperMatchDto.tableRankingsContent ?: paperMatchDto.preTableRankingsContent
            false -> paperMatchDto.preTableRankingsContent
        }

        val displayableList = arrayListOf<DisplayableItem>()

        val tableContentLit = arrayListOf<TableContent>()
        // Each branch does two things: it converts the matching side of the week rankings into
        // tableRankings (null if none are held), and it loads the same side's table blocks from
        // the DTO.
        when (enumFilter) {
            GenericTableFilterDelegate.EnumFilter.HOME -> {
                tableRankings = tableWeekContents?.run { tableWeekConverter.convert(this.home, teamIdsList) }
                tableContentLit.addAll(tableRankingsContent!!.homeTable)
            }
            GenericTableFilterDelegate.EnumFilter.AWAY -> {
                tableRankings = tableWeekContents?.run { tableWeekConverter.convert(this.away, teamIdsList) }
                tableContentLit.addAll(tableRankingsContent!!.awayTable)

            }
            GenericTableFilterDelegate.EnumFilter.ALL_GAMES -> {
                tableRankings =  tableWeekContents?.run {  tableWeekConverter.convert(this.total,teamIdsList) }
                tableContentLit.addAll(tableRankingsContent!!.totalTable)

            }
        }

        // A single filter row heads the list, above every table block.
        displayableList.add(TableFilterRow())
        // One pass per table block, so a competition with several groups produces several stacked
        // tables.
        tableContentLit.forEachIndexed { index, it ->

            val zonesTableLit = arrayListOf<TableZoneContent>()
            val zonesMinusPointsLit = arrayListOf<TableRowContent>()

            // A lone table gets a header with competition and group name. With several tables, a
            // block gets a header, with an empty competition name, only if it has a group or round
            // name. The header's live count is the number of this week's matches whose status is
            // "Playing".
            if (tableContentLit.size == 1) {
                displayableList.add(MatchTableHeaderRow(it.competitionName.orEmpty(),
                        it.groupName.orEmpty(),
                        fromFilterLive,
                        getLiveMatchesContent(paperMatchDto, fromFilterLive, paperMatchDto.weeklyMatchesContent.thisWeekMatches).size,
                        week,
                        paperMatchDto.maxWeek, isFilterActive, filterIndex))
            } else if (hasGroupName(it)) {
                displayableList.add(MatchTableHeaderRow("",
                        getGroupName(it),
                        fromFilterLive,
                        getLiveMatchesContent(paperMatchDto, fromFilterLive, paperMatchDto.weeklyMatchesContent.thisWeekMatches).size,
                        week,
                        paperMatchDto.maxWeek, isFilterActive, filterIndex))
            }

            // The column header receives the filter flag and index so it can mark the sorted
            // column.
            displayableList.add(TableHeaderRow(isFilterActive, filterIndex))


            // With a stat filter active, filterIndex must be a numeric string; toInt throws
            // NumberFormatException otherwise. Week rankings are sorted if held, else this block's
            // own rows. The same week rows are used for every block.
            if (isFilterActive) {

                val rows = tableRankings?.run { getFilteredList(this,filterIndex.toInt())} ?:  getFilteredList(it.tableRows,filterIndex.toInt())


                rows.forEachIndexed { rowPosition, row ->
                    displayableList.add(
                            TableRow(
                                    appConfigProvider.hasTableAlternativeBackground(),
                                    row,
                                    false,
                                    when {
                                        // In live mode a row's score comes from the first of this
                                        // week's "Playing" matches involving the team. If none is
                                        // found, it comes from the current match, but only while
                                        // that match is live.
                                        fromFilterLive -> {
                                            getCompetitionTablesScore(row, getLiveMatchesContent(paperMatchDto, fromFilterLive, paperMatchDto.weeklyMatchesContent.thisWeekMatches), it.competitionName) ?: getCompetitionTablesScore(row, getLiveMatchesContent(paperMatchDto, fromFilterLive, null), it.competitionName)
                                        }
                                        else -> {
                                            null
                                        }
                                    }, filterSelectedIndex = filterIndex, positionOfRankWithFilter = rowPosition , isFilterActive = isFilterActive, isZebra = rowPosition % 2 != 0,isFirst = rowPosition == 0,last = rowPosition== rows.size-1)
                    )

                    // Zone legends are collected only for the total table, so home and away views
                    // show no zone legend. Rows with minus points are collected for every side.
                    if (enumFilter == GenericTableFilterDelegate.EnumFilter.ALL_GAMES)
                        zonesTableLit.add(row.tableZoneContent)
                    if (!row.minusPoints.isNullOrEmpty()) {
                        zonesMinusPointsLit.add(row)
                    }
                }

            } else {

                // Week rankings, when present, take priority over the block's own rows.
                if (tableRankings != null) {
                    tableRankings?.forEachIndexed { rowPosition, row ->
                        displayableList.add(
                                TableRow(
                                        appConfigProvider.hasTableAlternativeBackground(),
                                        row,
                                        false,
                                        when {
                                            fromFilterLive -> {
                                                getCompetitionTablesScore(row, getLiveMatchesContent(paperMatchDto, fromFilterLive, paperMatchDto.weeklyMatchesContent.thisWeekMatches), it.competitionName) ?: getCompetitionTablesScore(row, getLiveMatchesContent(paperMatchDto, fromFilterLive, null), it.competitionName)
                                            }
                                            else -> {
                                                null
                                            }
                                        }, filterSelectedIndex = filterIndex, positionOfRankWithFilter = rowPosition, isFilterActive = isFilterActive, isZebra = rowPosition % 2 != 0 ,isFirst = rowPosition == 0,last = rowPosition== tableRankings!!.size-1)
                        )
                        if (enumFilter == GenericTableFilterDelegate.EnumFilter.ALL_GAMES)
                            zonesTableLit.add(row.tableZoneContent)
                        if (!row.minusPoints.isNullOrEmpty()) {
                            zonesMinusPointsLit.add(row)
                        }
                    }
                } else {
                    // Null tableRows adds no team rows, but the header, empty row and legend steps
                    // still run for this block.
                    it.tableRows?.run {
                        this.forEachIndexed { rowPosition, row ->
                            displayableList.add(TableRow(
                                    appConfigProvider.hasTableAlternativeBackground(),
                                    row,
                                    false,
                                    when {
                                        fromFilterLive -> {
                                            getCompetitionTablesScore(row, getLiveMatchesContent(paperMatchDto, fromFilterLive, paperMatchDto.weeklyMatchesContent.thisWeekMatches), it.competitionName) ?: getCompetitionTablesScore(row, getLiveMatchesContent(paperMatchDto, fromFilterLive, null), it.competitionName)
                                        }
                                        else -> {
                                            null
                                        }
                                    }, filterSelectedIndex = filterIndex, positionOfRankWithFilter = rowPosition,isFilterActive = isFilterActive,isZebra = rowPosition % 2 != 0,isFirst = rowPosition == 0,last = rowPosition==  this.size-1))
                            if (enumFilter == GenericTableFilterDelegate.EnumFilter.ALL_GAMES)
                                zonesTableLit.add(row.tableZoneContent)
                            if (!row.minusPoints.isNullOrEmpty()) {
                                zonesMinusPointsLit.add(row)
                            }

                        }
                    }
                }

            }

            // Spacer between the team rows and the legend section.
            displayableList.add(EmptyRow())

            // Keeps a zone only when its color differs from the last kept zone's color, it is not
            // transparent and it has a competition name. For example, colors A, A, B, A produce
            // legend entries A, B, A.
            val tableZoneContentFilterTranspo: MutableList<TableZoneContent> = mutableListOf()
            var lastColor = ""
            zonesTableLit.forEach { tableZone ->
                if (tableZone.color != lastColor && tableZone.isNotTransparencyColor() && StringUtils.isNotNullOrEmpty(tableZone.competitionName)) {
                    tableZoneContentFilterTranspo.add(tableZone)
                    lastColor = tableZone.color
                }
            }
            // The last legend row is flagged as last only when no minus-point rows follow it.
            tableZoneContentFilterTranspo.forEachIndexed { index, tableZone ->
                displayableList.add(TableLegendRow(index == 0, tableZone, index == tableZoneContentFilterTranspo.size - 1 && zonesMinusPointsLit.isEmpty()))
            }
            zonesMinusPointsLit.forEachIndexed { index, tableHeader ->
                displayableList.add(TableMinusPointsRow(index == 0, tableHeader, index == zonesMinusPointsLit.size - 1))

            }
            // Spacer closing this table block.
            displayableList.add(EmptyRow())

        }

        // Weekly match sections go after all table blocks and are filtered by the round's Int id,
        // not by the mid string used for requests.
        val weekStandingsList = buildWeeklyMatches(displayableList, paperMatchDto.weeklyMatchesContent, paperMatchDto.matchContent.round.id)
        val filterState = filterState(isFilterActive, filterIndex)
        // A new filter combination clears every cached week, not just the current one, because the
        // other weeks were built with different sorting or sides.
        if (filterState != cachedFilterState) {
            hashMapStandingsCache.clear()
            cachedFilterState = filterState
        }
        // Stored before the push, so a later getWeekStanding for this week can be answered from
        // the cache.
        hashMapStandingsCache[week] = weekStandingsList
        setData(weekStandingsList)
    }


        /**
         * Returns the result for the first match in the list where the team is home or away,
         * checked in list order. Returns null for a null or empty list or when the team plays in
         * none of the matches. The fixture text is always "home - away" names.
         */
        private fun getCompetitionTablesScore(tableRowContent: TableRowContent, matchContentLit: List<MatchContent>?, competitionName: String?): CompetitionTablesMatch? {
        matchContentLit?.run {
            if (this.isNotEmpty()) {
                forEach { matchContent ->
                    when (tableRowContent.teamId) {
                        matchContent.homeId -> {
                            return CompetitionTablesMatch(
                                    getScore(true, matchContent.matchScore.fullTimeScore),
                                    getScoreType(true, matchContent.matchScore.fullTimeScore),
                                    matchContent.matchId,
                                    competitionName,
                                    "${matchContent.homeName} - ${matchContent.awayName}"
                            )
                        }
                        matchContent.awayId -> {
                            return CompetitionTablesMatch(
                                    getScore(false, matchContent.matchScore.fullTimeScore),
                                    getScoreType(false, matchContent.matchScore.fullTimeScore),
                                    matchContent.matchId,
                                    competitionName,
                                    "${matchContent.homeName} - ${matchContent.awayName}"
                            )
                        }
                    }
                }
            }
        }
        return null
    }

    private fun getScore(isHomeTeam: Boolean, score: Score): String {
        return when (isHomeTeam) {
            true -> {
                "${score.home} - ${score.away}"
            }
            false -> {
                "${score.home} - ${score.away}"
            }
        }
    }

    /**
     * Judges the result from the given side. Example: full time 2-1 gives "Win" for home and
     * "Lost" for away; 1-1 gives "Draw" for both.
     */
    private fun getScoreType(isHomeTeam: Boolean, score: Score): String {
        when {
            score.home == score.away -> {
                return "Draw"
            }
            isHomeTeam -> {
                if (score.home > score.away) {
                    return "Win"
                } else {
                    return "Lost"
                }
            }
            else -> {
                if (score.away > score.home) {
                    return "Win"
                } else {
                    return "Lost"
                }
            }
        }
    }

    /**
     * Switches to another week. Any pending fetch is disposed first, so a late result for an
     * earlier week cannot overwrite this one. The cache is used only when all three hold: not
     * live, not a refresh, and the filter state is unchanged.
     */
    fun getWeekStanding(week: Int, isLive: Boolean, isFilterActive: Boolean, filterIndex: String, refresh: Boolean) {
        disposable?.dispose()
        if (hashMapStandingsCache.containsKey(week) && !isLive && !refresh && cachedFilterState == filterState(isFilterActive, filterIndex))           {
                    // A cache hit updates the view only, leaving week and tableWeekContents as
                    // they were.
                    if (isBoundToView()) hashMapStandingsCache[week]?.run { view.setData(this) }
        }
            else {
                    // Set before any rebuild, so getMatchTable stores the new list under this
                    // week.
                    this.week = week
                    // Live data comes from the DTO, so week rankings are dropped and the table is
                    // rebuilt at once without a request.
                    if (isLive) {
                        tableWeekContents = null
                        getMatchTable(paperMatchDto!!, isLive, refresh = true, isFilterActive = isFilterActive, filterIndex = filterIndex)
                    } else {
                        // Request failures are turned into EMPTY_DATA, so the table still
                        // rebuilds. With empty week rankings, the converted rows are whatever
                        // tableWeekConverter returns for them.
                        disposable = fetchFootballMatchWeekStandingsUseCase
                                .init(roundId, groupId, language, week)
                                .execute()
                                .retryWhen(RetryWithDelayMatch())
                                .onErrorReturn { TableWeekRankingsContent.EMPTY_DATA }
                                .retryWhen(RetryWithDelay(3, 5))
                                .subscribeOn(androidSchedulerProvider.backgroundThread())
                                .observeOn(androidSchedulerProvider.uiThread())
                                .subscribe({
                                    // Runs on the UI thread; the new rankings must be stored
                                    // before the rebuild, which reads them through tableRankings.
                                    tableWeekContents = it
                                    getMatchTable(paperMatchDto!!, isLive, refresh = false, isFilterActive = isFilterActive, filterIndex = filterIndex)
                                }, {
                                    // Errors that reach here go to the global RxJava error handler
                                    // instead of the view.
                                    RxJavaPlugins.onError(it)
                                })
                    }
        }
    }

    /**
     * Cancels any pending week fetch so it cannot call back into the presenter after teardown.
     */
    override fun destroy() {
        disposable?.dispose()
        super.destroy()
    }

    /**
     * Changing the side changes filterState, so the rebuild clears the week cache.
     * tableWeekContents is kept, so the selected week is shown again for the new side.
     */
    open fun updateFilterTable(paperMatchDto: PaperMatchDto, enumFilter: GenericTableFilterDelegate.EnumFilter, fromFilterLive: Boolean, isFilterActive: Boolean, filterIndex: String) {
        this.enumFilter = enumFilter
        getMatchTable(paperMatchDto, fromFilterLive, refresh = false, isFilterActive = isFilterActive, filterIndex = filterIndex)
    }

    /**
     * Combined key such as "HOME|true|3". Any change in side, filter flag or column index gives a
     * different string.
     */
    private fun filterState(isFilterActive: Boolean, filterIndex: String): String =
            "$enumFilter|$isFilterActive|$filterIndex"

    /**
     * When no view is bound, the list still sits in the cache and is shown on a later cache hit.
     */
    private fun setData(data: List<DisplayableItem>) {
        if (isBoundToView()) {
            view.setData(data)
        }
    }

    /**
     * Appends up to three sections (this, last and next week) to the given list and returns that
     * same list. A section's title is added whenever its source list is non-empty, even if no
     * match passes the round check. Matches with round id 0 or another round are dropped.
     */
    private fun buildWeeklyMatches(displayableList: ArrayList<DisplayableItem>, weeklyMatchesContent: WeeklyMatchesContent, roundId: Int): ArrayList<DisplayableItem> {
        if (! weeklyMatchesContent.thisWeekMatches.isNullOrEmpty()) {
            displayableList.add(TitleHeaderMatchesListRow(languageHelper.getStrKey("matches_of_the_week")))
            val matches = ArrayList<MatchContent>()
            // Example: with roundId 12, matches of rounds 12, 0 and 7 leave only the round 12
            // match.
            weeklyMatchesContent.thisWeekMatches.forEach { match ->
                match.round?.let {
                    if (it.id != 0 && it.id == roundId) {
                        matches.add(match)
                    }
                }
            }
            matches.forEachIndexed { index, it ->
                displayableList.add(TableMatchRow(it, index % 2 != 0, index == matches.size - 1))
            }
            displayableList.add(EmptyRow())
        }
        if (!weeklyMatchesContent.lastWeekMatches.isNullOrEmpty()) {
            displayableList.add(TitleHeaderMatchesListRow(languageHelper.getStrKey("matches_of_the_last_week")))
            val matches = ArrayList<MatchContent>()
            weeklyMatchesContent.lastWeekMatches.forEach { match ->
                match.round?.let {
                    if (it.id != 0 && it.id == roundId) {
                        matches.add(match)
                    }
                }
            }
            matches.forEachIndexed { index, it ->
                displayableList.add(TableMatchRow(it, index % 2 != 0, index == matches.size - 1))
            }
            displayableList.add(EmptyRow())
        }
        if (!weeklyMatchesContent.nextWeekMatches.isNullOrEmpty()) {
            displayableList.add(TitleHeaderMatchesListRow(languageHelper.getStrKey("matches_of_the_next_week")))
            val matches = ArrayList<MatchContent>()
            weeklyMatchesContent.nextWeekMatches.forEach { match ->
                match.round?.let {
                    if (it.id != 0 && it.id == roundId) {
                        matches.add(match)
                    }
                }
            }
            // The next-week section has no trailing spacer, as it is the last section in the list.
            matches.forEachIndexed { index, it ->
                displayableList.add(TableMatchRow(it, index % 2 != 0, index == matches.size - 1))
            }
        }
        return displayableList
    }

    /**
     * With a list given, keeps only matches whose status is exactly "Playing". A non-null empty
     * list yields an empty result without the fallback below.
     */
    fun getLiveMatchesContent(paperMatchDto: PaperMatchDto, fromFilterLive: Boolean, liveMatch: List<MatchContent>?): List<MatchContent> {
        val currentMatchList = arrayListOf<MatchContent>()
        liveMatch?.run {
            currentMatchList.addAll(this.filter { it.status == "Playing" })
        } ?: run {
            // Without a match list, only the current match counts when it is live
            if (paperMatchDto.matchContent.matchStatus.isLive) {
                currentMatchList.add(paperMatchDto.matchContent)
            }
        }
        return currentMatchList
    }


    /**
     * True when either a group name or a round name is present, which decides whether a block in a
     * multi-table list gets its own header.
     */
    private fun hasGroupName(tableContent: TableContent): Boolean {
        return tableContent.groupName.isNullOrEmpty().not() || tableContent.roundName.isNullOrEmpty().not()
    }

    /**
     * Group name wins over round name; if both are null or empty the result is an empty string.
     */
    private fun getGroupName(tableContent: TableContent): String {
        return if (tableContent.groupName.isNullOrEmpty().not()) {
            tableContent.groupName.orEmpty()
        } else {
            tableContent.roundName.orEmpty()
        }
    }

    /**
     * Maps the column index to a sort: 0 played, 1 wins, 2 draws, 3 points, 4 losses, 5 scored, 6
     * conceded, 7 difference. Any other index returns an empty list, so the block shows headers
     * but no team rows.
     */
    private fun getFilteredList(tableRows: List<TableRowContent>?, tabIndex: Int): List<TableRowContent> {
        return when(tabIndex) {
            0 -> {
                tableRows!!.sortedWith ( TableRowPlayedComparator() )
            }
            1 -> {
                tableRows!!.sortedWith ( TableRowWinComparator() )
            }
            2 -> {
                tableRows!!.sortedWith ( TableRowDrawComparator() )
            }
            3 -> {
                tableRows!!.sortedWith ( TableRowPointsComparator() )
            }
            4 -> {
                tableRows!!.sortedWith ( TableRowLostComparator() )
            }
            5 -> {
                tableRows!!.sortedWith ( TableRowScoredComparator() )
            }
            6 -> {
                tableRows!!.sortedWith ( TableRowConcededComparator() )
            }
            7 -> {
                tableRows!!.sortedWith ( TableRowDifferenceComparator() )
            }
            else -> listOf()
        }
    }
}
