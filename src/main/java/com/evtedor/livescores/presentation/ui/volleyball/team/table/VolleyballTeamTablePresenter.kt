/*
 * Builds a volleyball team's standings table as a flat list of display rows and pushes it to the
 * bound view. getTables walks every standing in the page content and adds, for each, a header row,
 * a column header row and ranking rows chosen by the current all/home/away filter, followed by a
 * zone legend and spacer rows. getStandings loads another week for one round/group, reusing cached
 * results when it can, and then re-renders through getTables with fromTabSelect set to true.
 * updateFilterTable re-renders with the stored selection. Because getStandings dereferences
 * volleyballTeamPageContent and teamUuid with !!, getTables must run before it.
 */
package com.evtedor.livescores.presentation.ui.volleyball.team.table

import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.data.entities.volleyball.common.Ranking
import com.evtedor.livescores.data.entities.volleyball.common.Zone
import com.evtedor.livescores.data.entities.volleyball.team.fixture.Standing
import com.evtedor.livescores.data.entities.volleyball.team.standings.VolleyballStandings
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyballTeamPageContent
import com.evtedor.livescores.domain.interactors.volleyball.team.FetchVolleyballTeamStandingsAndFixtureUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.jobs.RetryWithDelayMatch
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballTableFilterDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.table.row.VolleyballHeaderRow
import com.evtedor.livescores.presentation.ui.volleyball.match.table.row.VolleyballTableFilterRow
import com.evtedor.livescores.presentation.ui.volleyball.match.table.row.VolleyballTableHeaderRow
import com.evtedor.livescores.presentation.ui.volleyball.match.table.row.VolleyballTableLegendRow
import com.evtedor.livescores.presentation.ui.volleyball.match.table.row.VolleyballTableRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.StringUtils
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date

open class VolleyballTeamTablePresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val localeHelper: LocaleHelper,
    private val performanceAnalyticsLogger: PerformanceAnalyticsLogger,
    private val fetchVolleyballTeamStandingsAndFixtureUseCase: FetchVolleyballTeamStandingsAndFixtureUseCase
) : BaseMvpPresenter<VolleyballTeamTableContract.View>() {
    /**
     * Written only by getTables. getStandings reads it to find the round and group ids of the
     * standing being changed.
     */
    var volleyballTeamPageContent: VolleyballTeamPageContent? = null
        private set
    /**
     * Set by updateFilterTable. It picks the total, home or away ranking list, and it also decides
     * whether legend entries are collected.
     */
    private var enumFilter = VolleyballTableFilterDelegate.EnumFilter.ALL_GAMES
    private var language: String? = null
    private var country: String? = null
    /**
     * Index of the standing whose week was last changed through getStandings. It starts at 0.
     */
    private var standingIndex: Int = 0
    private var teamUuid: String? = null
    private var lastRequestDate: Date? = null
    /**
     * Disposed at the start of each getStandings call, so an earlier fetch cannot deliver its
     * result after a newer request has begun.
     */
    private var getMatchSubscription: Disposable? = null
    /**
     * Keyed by round, group and week. Entries are only ever added here and are never removed.
     */
    private var standingsCache = HashMap<String, VolleyballStandings>()
    /**
     * The last standings obtained from a week change. While it is non-null, updateFilterTable
     * re-renders using it instead of the page content.
     */
    private var selectedStandings: VolleyballStandings? = null

    open fun getTables(volleyballTeamPageContent: VolleyballTeamPageContent,
                  volleyballStandings: VolleyballStandings,
                  teamUuid: String,
                  fromTabSelect: Boolean) {
        this.volleyballTeamPageContent = volleyballTeamPageContent
        this.language = localeHelper.getLanguage()
        this.country = localeHelper.getCountry()
        this.teamUuid = teamUuid
        // A full load clears the week selection, so a later filter change falls back to the page
        // content standings.
        if (!fromTabSelect) selectedStandings = null
        val displayableItems = ArrayList<DisplayableItem>()

        displayableItems.add(VolleyballTableFilterRow())

        // If the standings list is null, the table holds only the filter row. Each header row
        // asserts title and round_id with !!, so a null in either throws.
        volleyballTeamPageContent.volleyballStandings?.standingsList?.forEachIndexed { index, standings ->

            if (standingIndex == 0 && !fromTabSelect && standings?.maxWeek != null) {
                displayableItems.add(VolleyballHeaderRow(index, standings?.title!!,
                        standings?.round_id!!,
                        standings?.group_id,
                        standings?.week ?: 0,
                        standings?.maxWeek ?: 0))
            } else if (standingIndex == index) {
                displayableItems.add(VolleyballHeaderRow(index, standings?.title!!,
                        standings?.round_id!!,
                        standings?.group_id,
                        volleyballStandings.standingsList?.get(if (fromTabSelect) 0 else standingIndex)?.week ?: 0,
                        standings?.maxWeek ?: 0))
            } else {
                displayableItems.add(VolleyballHeaderRow(index, standings?.title!!,
                        standings?.round_id!!,
                        standings?.group_id,
                        standings?.week ?: 0,
                        standings?.maxWeek ?: 0))
            }


            displayableItems.add(VolleyballTableHeaderRow(volleyballTeamPageContent.volleyballStandings?.column))

            // Only the standing at standingIndex takes its rows from the fetched standings' first
            // entry. Every other standing keeps the rows from the page content.
            if (standingIndex == index && fromTabSelect) {
                buildCurrentWeekMatches(displayableItems, volleyballTeamPageContent, volleyballStandings.standingsList?.get(0)!!, teamUuid)
            } else {
                buildCurrentWeekMatches(displayableItems, volleyballTeamPageContent, standings!!, teamUuid)
            }

        }
        // Silently dropped if no view is bound.
        setData(displayableItems)
    }


    private fun setData(displayableItems: List<DisplayableItem>) {
        if (isBoundToView)
            view.setData(displayableItems)
    }

    /**
     * Appends one row per ranking, then the legend, then two trailing spacer rows. The !! on the
     * chosen list throws if the filter's list is null.
     */
    private fun buildCurrentWeekMatches(displayableItems: ArrayList<DisplayableItem>, volleyballTeamPageContent: VolleyballTeamPageContent?, standing: Standing, teamUuid: String) {
        var standingList: List<Ranking>? = standing.total
        when (enumFilter) {
            VolleyballTableFilterDelegate.EnumFilter.ALL_GAMES -> {
                standingList = standing.total
            }
            VolleyballTableFilterDelegate.EnumFilter.HOME -> {
                standingList = standing.home
            }
            VolleyballTableFilterDelegate.EnumFilter.AWAY -> {
                standingList = standing.away
            }
        }
        // For a list of 3 rankings, zebra is false, true, false, and only index 2 is flagged as
        // the last row.
        standingList!!.forEachIndexed { index, ranking ->
            val zones = volleyballTeamPageContent?.volleyballStandings?.zones ?: listOf()
            var zoneColor = ""
            // If several zones share the ranking's id, the last one with a non-null colour wins.
            // With no match, the colour stays an empty string.
            zones.forEach {
                if (ranking.zoneId != null && it?.id == ranking.zoneId && it?.color != null) {
                    zoneColor = it.color.toString()
                }
            }
            var isSelectedTeam = false
            // This is Kotlin's nullable String.equals, so a null teamId simply gives false rather
            // than throwing.
            if (ranking?.teamId.equals(teamUuid)) {
                isSelectedTeam = true
            }
            displayableItems.add(VolleyballTableRow(ranking.columns,
                    ranking.teamId,
                    zoneColor,
                    isSelectedTeam,
                    index == standingList.size - 1,
                    teamUuid,
                    zebra = index % 2 != 0))
        }
        // Legend entries: one per zone colour that has ranked teams
        val zones = ArrayList<Zone>()
        var colors = ""
        // A zone is listed when its colour differs from the last accepted colour, its name is
        // non-empty, and some ranking in the total list carries its id. For example, zones red,
        // red, blue that all have teams yield the first red and the blue. Colours are still
        // tracked under home or away filters, but no entries are added, so the legend shows only
        // for all games.
        volleyballTeamPageContent?.volleyballStandings?.zones!!.forEach {

            val groupedRanking = standing.total?.filter { ranking ->
                ranking?.zoneId == it?.id
            }
            if (it?.color != colors && StringUtils.isNotNullOrEmpty(it?.name) && !groupedRanking.isNullOrEmpty()) {
                if (it != null && enumFilter == VolleyballTableFilterDelegate.EnumFilter.ALL_GAMES) {
                    zones.add(it)
                }
                colors = it?.color.toString()
            }
        }

        // The legend is preceded by two spacer rows only when it has entries. Each legend row is
        // told whether it is first and whether it is last.
        if (zones.isNotEmpty()) {
            displayableItems.add(EmptyRow())
            displayableItems.add(EmptyRow())
        }

        zones.forEachIndexed { index, zone ->
            displayableItems.add(VolleyballTableLegendRow(index == 0, zone, index == zones.size - 1))
        }

        // These two spacer rows are always added, even when there is no legend.
        displayableItems.add(EmptyRow())
        displayableItems.add(EmptyRow())
    }

    /**
     * The filter is stored before rendering because buildCurrentWeekMatches reads it.
     */
    open fun updateFilterTable(volleyballTeamPageContent: VolleyballTeamPageContent,
                          enumFilter: VolleyballTableFilterDelegate.EnumFilter,
                          teamUuid: String) {
        this.enumFilter = enumFilter
        val selected = selectedStandings
        if (selected != null) {
            this.getTables(volleyballTeamPageContent, selected, teamUuid, true)
        } else {
            this.getTables(volleyballTeamPageContent, volleyballTeamPageContent.volleyballStandings!!, teamUuid, false)
        }
    }

    /**
     * Does nothing when no view is bound. Both List.get calls throw if standingIndex is out of
     * range, and a null round id throws.
     */
    fun getStandings(week: Int, standingIndex: Int) {
        if (isBoundToView) {
            val roundId = this.volleyballTeamPageContent?.volleyballStandings?.standingsList?.get(standingIndex)?.round_id!!
            val groupId = this.volleyballTeamPageContent?.volleyballStandings?.standingsList?.get(standingIndex)?.group_id
            // Set before the lookup so that the following getTables call, cached or fetched,
            // targets this standing.
            this.standingIndex = standingIndex
            getMatchSubscription?.dispose()
            // Key is round id, group id (or "-" when absent) and week joined by "|", e.g. round
            // "r1", no group, week 3 gives "r1|-|3".
            val standingCacheKey = "$roundId|${groupId ?: "-"}|$week"
            val standingFromCache = standingsCache[standingCacheKey]
            // A cache hit renders synchronously without starting any network request.
            if (standingFromCache != null) {
                selectedStandings = standingFromCache
                getTables(volleyballTeamPageContent!!, standingFromCache, teamUuid!!, true)
            } else {
                // Errors from the first retry stage become an empty VolleyballStandings, which is
                // neither cached nor shown.
                getMatchSubscription = fetchVolleyballTeamStandingsAndFixtureUseCase.init(teamUuid, language, country,
                        volleyballTeamPageContent?.volleyballTeam?.season,
                        week, roundId, groupId).execute()
                        .retryWhen(RetryWithDelayMatch())
                        .onErrorReturn { _ -> VolleyballStandings() }
                        .retryWhen(RetryWithDelay(3, 5))
                        .subscribeOn(androidSchedulerProvider.backgroundThread())
                        .observeOn(androidSchedulerProvider.uiThread())
                        .subscribe({ volleyballStandings ->
                            performanceAnalyticsLogger.completedService()
                            lastRequestDate = Calendar.getInstance().time
                            // Only responses with standings are cached and shown. An empty
                            // response leaves the current table unchanged.
                            if (!volleyballStandings.standingsList.isNullOrEmpty()) {
                                standingsCache[standingCacheKey] = volleyballStandings
                                selectedStandings = volleyballStandings
                                getTables(volleyballTeamPageContent!!, volleyballStandings, teamUuid!!, true)
                            }
                        }, { t: Throwable? ->
                            lastRequestDate = Calendar.getInstance().time
                        })
            }
        }


    }
}
