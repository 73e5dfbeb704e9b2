/*
 * Builds the row list for a rugby match's standings tab and passes it to the bound view. getTables
 * always starts with a filter row. It then adds the header, the team rows for the chosen
 * all/home/away filter with zone colours, and a legend, followed by the fixture groups.
 * getStandings changes the week and serves it from an in-memory per-week cache, or fetches it
 * through the use case on a background thread and rebuilds on the UI thread. The fetch uses the
 * matchUuid, language and country stored by the last getTables call, so getTables must run before
 * any fetch.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.table

import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.data.entities.rugby.match.RugbyFixture
import com.evtedor.livescores.data.entities.rugby.match.RugbyStanding
import com.evtedor.livescores.data.entities.rugby.match.RugbyStandingsResponse
import com.evtedor.livescores.data.entities.rugby.match.Table
import com.evtedor.livescores.data.entities.rugby.match.Zone
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchPageContent
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailStandingsAndFixtureUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.jobs.RetryWithDelayMatch
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.table.delegate.RugbyTableFilterDelegate.EnumFilter
import com.evtedor.livescores.presentation.ui.rugby.match.table.row.RugbyHeaderRow
import com.evtedor.livescores.presentation.ui.rugby.match.table.row.RugbyTableFilterRow
import com.evtedor.livescores.presentation.ui.rugby.match.table.row.RugbyTableHeaderRow
import com.evtedor.livescores.presentation.ui.rugby.match.table.row.RugbyTableLegendRow
import com.evtedor.livescores.presentation.ui.rugby.match.table.row.RugbyTableMatchRow
import com.evtedor.livescores.presentation.ui.rugby.match.table.row.RugbyTableRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleHeaderMatchesListRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.StringUtils
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class RugbyMatchTablePresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val localeHelper: LocaleHelper,
    private val performanceAnalyticsLogger: PerformanceAnalyticsLogger,
    private val fetchRugbyMatchDetailStandingsAndFixtureUseCase:
    FetchRugbyMatchDetailStandingsAndFixtureUseCase,
) : BaseMvpPresenter<RugbyMatchTableContract.View>() {
    /**
     * Holds the in-flight week request. It is disposed before each new one so that only the latest
     * week's result rebuilds the rows.
     */
    private var getMatchSubscription: Disposable? = null
    private var matchUuid: String? = null
    private var language: String? = null
    private var country: String? = null
    /**
     * Read on every build. It is replaced only through updateFilterTable.
     */
    private var enumFilter: EnumFilter = EnumFilter.ALL_GAMES
    /**
     * getTables sets this to true but never back to false. Once it is raised, later builds keep
     * reading liveStandings.
     */
    var isLive: Boolean = false
    /**
     * Zero means no week chosen yet, and getTables then adopts maxWeek. The value, as a string, is
     * also the cache key.
     */
    private var week: Int = 0
    private var lastRequestDate: Date? = null
    /**
     * getStandings hands this to getTables. The success path asserts that it is non-null.
     */
    var rugbyMatchPageContent: RugbyMatchPageContent? = null
    /**
     * Keyed by week number as text, for example week 5 is stored under "5". Only successful
     * fetches add entries, and nothing here removes them.
     */
    private val standingsCache: HashMap<String, RugbyStandingsResponse> = HashMap()

    /**
     * The header and team rows come from standingsResponse.standings, but week, maxWeek, columns,
     * zones and the live count come from item. That way a cached or fetched week still uses the
     * page's zones and columns.
     */
    fun getTables(
        item: RugbyMatchPageContent?,
        standingsResponse: RugbyStandingsResponse?,
    ) {
        // A missing id becomes an empty string, which a later fetch then sends as the match uuid.
        matchUuid = item?.rugbyMatchContent?.id ?: ""
        language = localeHelper.getLanguage()
        country = localeHelper.getCountry()
        var liveMatchesCount = 0
        val displayableItems = ArrayList<DisplayableItem>()

        displayableItems.add(RugbyTableFilterRow())

        // With no standings, the rows are just the filter row followed by any fixture groups.
        standingsResponse?.standings?.let { standings ->
            if (week == 0) {
                // Only the first build fills week. A week set by getStandings or setWeek is kept.
                week = item?.rugbyStandingsAndFixture?.standings?.maxWeek ?: 0
            }
            // Only the first fixture group of the page content is counted, and a missing group
            // gives zero.
            liveMatchesCount = item?.rugbyStandingsAndFixture?.fixture?.getOrNull(0)
                ?.let { getLiveMatchesContent(it).size }
                ?: 0
            // The flag is raised only when fixtures are live while the match itself is not
            // reported live.
            if (liveMatchesCount > 0 && !item?.rugbyMatchContent?.status?.isLive()!!){
                isLive = true
            }

            val matchName = item?.rugbyMatchInfo?.shortTitle ?: ""
            val headerRow = RugbyHeaderRow(0, matchName, isLive, liveMatchesCount, week,item?.rugbyStandingsAndFixture?.standings?.maxWeek?:0)
            displayableItems.add(headerRow)
            displayableItems.add(RugbyTableHeaderRow(item?.rugbyStandingsAndFixture?.standings?.column))
            val globalStandings: RugbyStanding? = standings
            buildCurrentWeekMatches(displayableItems, item, globalStandings)
        }

        // fixtureGroups supplies one title per fixture group, matched by index.
        standingsResponse?.fixture?.let { fixtures ->
            buildWeeklyMatches(displayableItems, standingsResponse.fixtureGroups, fixtures)
        }

        setData(displayableItems)
    }

    /**
     * In live mode, each list is taken only when it is non-empty and otherwise left empty. The
     * home or away filter then replaces total, so one list feeds the team rows.
     */
    private fun buildCurrentWeekMatches(
        displayableItems: ArrayList<DisplayableItem>,
        item: RugbyMatchPageContent?,
        globalStandings: RugbyStanding?,
    ) {
        var total: MutableList<Table> = mutableListOf()
        var home: MutableList<Table> = mutableListOf()
        var away: MutableList<Table> = mutableListOf()
        if(isLive){
            if (!globalStandings?.liveStandings?.total.isNullOrEmpty()) {
                total = globalStandings?.liveStandings?.total as MutableList<Table>
            }
            if (!globalStandings?.liveStandings?.home.isNullOrEmpty()) {
                home = globalStandings?.liveStandings?.home as MutableList<Table>
            }
            if (!globalStandings?.liveStandings?.away.isNullOrEmpty()) {
                away = globalStandings?.liveStandings?.away as MutableList<Table>
            }
        }else{
            // A missing list gives no rows, as in live mode.
            total = globalStandings?.standings?.total as MutableList<Table>? ?: mutableListOf()
            home =  globalStandings?.standings?.home as MutableList<Table>? ?: mutableListOf()
            away =  globalStandings?.standings?.away as MutableList<Table>? ?: mutableListOf()
        }
        var color = ""
        val teamAId = item?.rugbyMatchContent?.rugbyMatch?.teamAId ?: ""
        val teamBId = item?.rugbyMatchContent?.rugbyMatch?.teamBId ?: ""
        when (enumFilter) {
            EnumFilter.ALL_GAMES -> {
            }
            EnumFilter.HOME -> {
                total = home
            }
            EnumFilter.AWAY -> {
                total = away
            }
        }
        // Without zones, no team rows or legend are added, and only the trailing spacer row
        // remains.
        item?.rugbyStandingsAndFixture?.standings?.zones?.let {
            for ((displayedPosition, standingRow) in total.withIndex()) {
                val zones: List<Zone?> = item.rugbyStandingsAndFixture?.standings?.zones ?: emptyList()
                // This shadows the outer colour. When several zones share the row's zoneId, the
                // last one listed wins, and no match leaves the colour empty.
                var color = ""
                for (zoneObj in zones) {
                    if (standingRow.zoneId != null && zoneObj?.id == standingRow.zoneId && zoneObj?.color != null) {
                        color = zoneObj.color.toString()
                    }
                }
                displayableItems.add(
                    RugbyTableRow(
                        standingRow.columns,
                        standingRow.teamId,
                        color,
                        standingRow.teamId == teamAId || standingRow.teamId == teamBId,
                        displayedPosition == total.size -1,
                    ),
                )
            }
            // The two spacer rows separate the table from the legend.
            displayableItems.add(EmptyRow())
            displayableItems.add(EmptyRow())
            val zones = mutableListOf<Zone>()

            // Legend rows: named zones whose colour differs from the previously listed one
            if(enumFilter == EnumFilter.ALL_GAMES) {
                for (zone in item.rugbyStandingsAndFixture?.standings?.zones!!) {
                    // A zone is listed only when it has a name and its colour differs from the
                    // last listed colour. Zones red A, red B, blue C give A and C. Unnamed zones
                    // neither list nor update the colour.
                    if (zone?.color != color && StringUtils.isNotNullOrEmpty(zone?.name)) {
                        if (zone != null) {
                            zones.add(zone)
                        }
                        color = zone?.color.toString()
                    }
                }
            }
            var displayedPosition = 0
            // Only the first and last legend rows get the edge flags. For three zones, index 0 is
            // marked first and index 2 is marked last.
            zones.forEachIndexed { index, zone ->
                displayedPosition = index
                displayableItems.add(
                    RugbyTableLegendRow(
                        displayedPosition == 0,
                        zone,
                        displayedPosition == zones.size -1
                    )
                )
            }
        }
        // This spacer is added even when no standings rows were built.
        displayableItems.add(EmptyRow())
    }

    /**
     * Keeps fixtures whose status code is 2 or 6, in input order. A null input gives an empty
     * list.
     */
    private fun getLiveMatchesContent(matchContent: List<RugbyFixture>?): List<RugbyFixture> {
        val list: MutableList<RugbyFixture> = mutableListOf()
        matchContent?.forEach {
            if (it.status == 2 || it.status == 6 ) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Null or empty groups are skipped whole, title included. The method fills and returns the
     * same list that was passed in.
     */
    private fun buildWeeklyMatches(
        displayableItems: ArrayList<DisplayableItem>,
        columns: List<String>?,
        listFixture: List<List<RugbyFixture>?>,
    ): ArrayList<DisplayableItem> {
        for (index in 0 until listFixture.size) {
            val list = listFixture[index]
            if (!list.isNullOrEmpty()) {
                // The title is looked up by the group's own index, so titles stay aligned even
                // when earlier groups were skipped.
                columns?.let { displayableItems.add(TitleHeaderMatchesListRow(it[index])) }
                for ((displayedPosition, match) in list.withIndex()) {
                    // Odd positions get the alternate flag, and only the group's final match is
                    // marked last.
                    displayableItems.add(
                        RugbyTableMatchRow(
                            match,
                            displayedPosition % 2 != 0,
                            displayedPosition == list.size - 1,
                        ),
                    )
                }
                displayableItems.add(EmptyRow())
                displayableItems.add(EmptyRow())
            }
        }
        return displayableItems
    }

    /**
     * Rebuilds from the cached response for the current week. If that week was never fetched, it
     * uses the page content's own standings, which must then be present.
     */
    fun updateFilterTable(
        rugbyMatchPageContent: RugbyMatchPageContent,
        enumFilter: EnumFilter,
    ) {
        this.enumFilter = enumFilter
        getTables(
            rugbyMatchPageContent,
            standingsCache[week.toString()] ?: rugbyMatchPageContent.rugbyStandingsAndFixture!!,
        )
    }

    fun getStandings(week: Int) {
            // Does nothing while no view is bound. The week is not stored in that case either.
            if (isBoundToView()) {
                this.week = week
                // Cancelling the older request stops a slow response for a previous week from
                // overwriting the rows of the newly chosen one.
                getMatchSubscription?.dispose()
                val weekReference = week.toString()
                val standingsResponse = standingsCache[weekReference]
                if (standingsResponse != null) {
                    getTables(
                        rugbyMatchPageContent,
                        standingsResponse,
                    )
                } else {
                    getMatchSubscription = fetchRugbyMatchDetailStandingsAndFixtureUseCase.init(
                        matchUuid,
                        language,
                        country,
                        week,
                    )
                        .execute()
                        .retryWhen(RetryWithDelayMatch())
                        .retryWhen(RetryWithDelay(3, 5))
                        .subscribeOn(androidSchedulerProvider.backgroundThread())
                        .observeOn(androidSchedulerProvider.uiThread())
                        .subscribe(
                            { standingsResponse ->

                                standingsCache[weekReference] = standingsResponse
                                performanceAnalyticsLogger.completedService()
                                lastRequestDate = Calendar.getInstance().time

                                getTables(
                                    rugbyMatchPageContent!!,
                                    standingsResponse,
                                )
                            },
                            {
                                // A failed fetch only records the time. The rows on screen stay as
                                // they were.
                                lastRequestDate = Calendar.getInstance().time
                            },
                        )
                }
        }
    }
    /**
     * Built rows are dropped if the view has detached meanwhile.
     */
    private fun setData(items: List<DisplayableItem>) {
        if (isBoundToView()) {
            view.setData(items)
        }
    }

    /**
     * Only stores the week, with no rebuild. A non-zero value stops getTables from replacing it
     * with maxWeek.
     */
    fun setWeek(week: Int){
        this.week = week
    }

}
