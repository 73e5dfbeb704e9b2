/*
 * Builds the row list for a volleyball competition standings screen and refreshes it when the user
 * picks another week or a home/away filter. getTables turns the page content's standings into a
 * filter row, then for each standing a header, a column header, ranking rows and a zone legend,
 * with buildCurrentWeekMatches adding the rankings and legend. The finished list goes to the bound
 * view. getStandings loads one standing's chosen week from a per-presenter cache or the fetch use
 * case and feeds the response back into getTables, and updateFilterTable rebuilds with a new
 * filter. getTables must run before getStandings, because it stores the page content, competition
 * id and locale that the fetch reads.
 */
package com.evtedor.livescores.presentation.ui.volleyball.competition.tables

import android.content.Context
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.data.entities.volleyball.common.Ranking
import com.evtedor.livescores.data.entities.volleyball.common.Zone
import com.evtedor.livescores.data.entities.volleyball.competition.VolleyballCompetitionStandingsResponse
import com.evtedor.livescores.data.entities.volleyball.team.fixture.Standing
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionPageContent
import com.evtedor.livescores.domain.interactors.volleyball.competition.FetchVolleyballCompetitionStandingsUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.jobs.RetryWithDelayMatch
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballTableFilterDelegate.EnumFilter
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

/**
 * Fetch results arrive on the UI scheduler from androidSchedulerProvider and change the same
 * fields the public methods read, so the selected index, the filter and the held response all
 * shape later rebuilds.
 */
class VolleyballCompititionTablePresenter(private val androidSchedulerProvider: AndroidSchedulerProvider,
                                          private val appConfigProvider: AppConfigProvider,
                                          private val context: Context,
                                          private val localeHelper: LocaleHelper,
                                          private val performanceAnalyticsLogger: PerformanceAnalyticsLogger,
                                          private val fetchCompetitionStandingsAndFixture: FetchVolleyballCompetitionStandingsUseCase)
    : BaseMvpPresenter<VolleyballCompetitionTableContract.View>() {

    /**
     * Set on every getTables call and read by getStandings to find a standing's round and group;
     * it stays null until getTables has run.
     */
    var volleyballCompetitionPageContent:VolleyballCompetitionPageContent? = null
     get
     private set

    private var seasonUuid : String? = null
    private var competitionId :String? = null
    private var language :String? = null
    private var country :String? = null
    /**
     * The week fetch in flight, disposed before each new lookup so that a slower earlier response
     * cannot rebuild the table after a newer selection.
     */
    private var getMatchSubscription: Disposable? = null
    /**
     * The week response now shown for standingIndex; getTables with isFirstCall false and a cache
     * miss both clear it, which tells updateFilterTable what to rebuild from.
     */
    private var selectedStandingsResponse: VolleyballCompetitionStandingsResponse? = null
    private var enumFilter:EnumFilter = EnumFilter.ALL_GAMES
    /**
     * Position in standingsList of the standing whose week the user last chose; it is 0 until
     * getStandings is called.
     */
    private var standingIndex = 0
    private var lastRequestDate : Date? = null

    /**
     * Holds successful week responses under the key built in getStandings; nothing removes
     * entries, so a revisited week is shown without a new request.
     */
    private val standingsCache = HashMap<String, VolleyballCompetitionStandingsResponse>()

    fun getTables(volleyballCompetitionPageContent: VolleyballCompetitionPageContent, standing: VolleyballCompetitionStandingsResponse?, isFirstCall: Boolean) {

        this.volleyballCompetitionPageContent = volleyballCompetitionPageContent
        // A rebuild that no fetched week drives drops the held response, so later filter changes
        // use the page content.
        if (!isFirstCall) selectedStandingsResponse = null
        competitionId = volleyballCompetitionPageContent.volleyCompetitionContent?.competitionId
        language = localeHelper.language
        country = localeHelper.country

        val getTables: ArrayList<DisplayableItem> = arrayListOf()

        getTables.add(VolleyballTableFilterRow())

        // With three standings, standingIndex 1 and isFirstCall true, indices 0 and 2 use their
        // own data, while index 1 shows the passed response's first standing and its week.
        volleyballCompetitionPageContent.volleyballCompetitionStandingsAndFixture?.standingsList?.forEachIndexed { index, standings ->

            if (standingIndex == 0 && !isFirstCall && standings?.maxWeek != null) {
                // While standingIndex is 0 on a non-first call, every standing that has a maxWeek
                // keeps its own week, and this branch comes before the selected-index branch.
                getTables.add(VolleyballHeaderRow(index = index,
                        leagueName = standings?.title!!,
                        roundId = standings?.round_id!!,
                        groupId = standings?.group_id,
                        rankingWeek = standings?.week ?: 0,
                        rankingMaxWeek = standings?.maxWeek ?: 0))
            } else if (standingIndex == index) {
                // The selected standing's week comes from the passed response: its first standing
                // after a fetch or cache hit, or its entry at standingIndex when the page content
                // itself is passed.
                getTables.add(VolleyballHeaderRow(index = index,
                        leagueName = standings?.title!!,
                        roundId = standings?.round_id!!,
                        groupId = standings?.group_id,
                        rankingWeek = standing?.standingsList?.get(if (isFirstCall) 0 else standingIndex)?.week ?: 0,
                        rankingMaxWeek = standings?.maxWeek ?: 0))
            } else {
                getTables.add(VolleyballHeaderRow(index = index,
                        leagueName = standings?.title!!,
                        roundId = standings?.round_id!!,
                        groupId = standings?.group_id,
                        rankingWeek = standings?.week ?: 0,
                        rankingMaxWeek = standings?.maxWeek ?: 0))
            }

            getTables.add(VolleyballTableHeaderRow(volleyballCompetitionPageContent.volleyballCompetitionStandingsAndFixture?.column))

            if (standingIndex == index && isFirstCall) {
                // Only the selected standing, on a call that follows a fetch or cache hit, takes
                // its rankings from the passed response, which must then hold at least one
                // standing.
                buildCurrentWeekMatches(getTables, volleyballCompetitionPageContent, standing?.standingsList?.get(0)!!)
            } else {
                buildCurrentWeekMatches(getTables, volleyballCompetitionPageContent, standings!!)
            }
        }

        setData(getTables)
    }


    private fun buildCurrentWeekMatches(getTables: ArrayList<DisplayableItem>,
                                        volleyballCompetitionPageContent: VolleyballCompetitionPageContent,
                                        standings: Standing) {

        var listStandings = standings.total

        // The filter chooses which of the three ranking lists feeds the rows, but the legend below
        // always checks zones against total.
        when (enumFilter) {
            EnumFilter.ALL_GAMES -> listStandings = standings.total
            EnumFilter.HOME -> listStandings = standings.home
            EnumFilter.AWAY -> listStandings = standings.away
        }

        // The row loop declares its own color, which hides this one, so this value stays empty
        // there; the legend loop uses it to remember the colour of the last zone it matched.
        var color = ""
        var isLastWeek = false
        // A missing list for the chosen filter gives no ranking rows.
        (listStandings ?: listOf<Ranking>()).forEachIndexed { index, ranking ->
            var color = ""

            val listZone = volleyballCompetitionPageContent.volleyballCompetitionStandingsAndFixture?.zones ?: listOf()
            // When several zones match a ranking's zoneId, the last one in the list sets the
            // colour, and no match leaves the colour empty.
            for (zoneFilter in listZone) {
                if (ranking.zoneId != null && zoneFilter?.id == ranking.zoneId && zoneFilter?.color != null) {
                    color = zoneFilter.color.toString()
                }
            }

            //Permet d'identifier la ligne qui correspond à la dernière ligne d'un standings.
            if (listStandings != null && index == listStandings.count() - 1) {
                isLastWeek = true
            }

            // zebra marks odd positions: with four rankings the rows get zebra false, true, false,
            // true, and only the fourth gets last true.
            getTables.add(VolleyballTableRow(rankDetails = ranking.columns,
                    teamId = ranking.teamId,
                    color = color,
                    last = isLastWeek,
                    hasBackground = false,
                    zebra = index % 2 != 0))
        }

        getTables.add(EmptyRow())

        val listNomFilter = ArrayList<Zone?>()
        var isLastLegendRow = false
        // Missing zones give no legend rows, as in the row loop.
        val listZoneNom = volleyballCompetitionPageContent.volleyballCompetitionStandingsAndFixture?.zones ?: listOf()
        for (nomFilter in listZoneNom) {
            // A zone is skipped when its colour equals that of the previous zone that had ranked
            // teams. Zones red, red, blue in that order give legends for the first red and for
            // blue, while red, blue, red keeps all three.
            if (nomFilter?.color != color && StringUtils.isNotNullOrEmpty(nomFilter?.name)) {
                var zone = standings.total?.filter { zone -> zone?.zoneId == nomFilter?.id }
                if (zone?.isNotEmpty() == true) {
                    // Legends are collected only under ALL_GAMES, but the remembered colour still
                    // changes under HOME and AWAY.
                    if (nomFilter != null && enumFilter == EnumFilter.ALL_GAMES) {
                        listNomFilter.add(nomFilter)
                    }
                    color = nomFilter?.color.toString()
                }
            }
        }

        var isFirstRow = true
        // isFirstRow holds only for the first legend and isLastRow only for the last, so a single
        // legend gets both.
        listNomFilter.forEachIndexed { number, zoneFilter ->

            if (number == listNomFilter.size -1){
                isLastLegendRow = true
            }

            getTables.add(VolleyballTableLegendRow(isFirstRow = isFirstRow,  zone = zoneFilter!!, isLastRow = isLastLegendRow))
            isFirstRow = false
        }

        getTables.add(EmptyRow())
    }

    fun updateFilterTable(volleyballMatchPageContent: VolleyballCompetitionPageContent, enumFilter: EnumFilter) {
        this.enumFilter = enumFilter
        // Rebuilt from the selected week's fetched response when one is held, otherwise from the
        // page content's own standings with isFirstCall false.
        getTables(volleyballMatchPageContent, selectedStandingsResponse ?: volleyballMatchPageContent.volleyballCompetitionStandingsAndFixture, selectedStandingsResponse != null)
    }

    /**
     * Does nothing unless a view is bound. standingIndex is stored before the lookup, so both the
     * cached and the fetched rebuild mark the right standing.
     */
    fun getStandings(selectedWeek:Int, standingIndex:Int) {
        if (isBoundToView) {
            val roundId = volleyballCompetitionPageContent?.volleyballCompetitionStandingsAndFixture?.standingsList?.get(standingIndex)?.round_id!!
            val groupId = volleyballCompetitionPageContent?.volleyballCompetitionStandingsAndFixture?.standingsList?.get(standingIndex)?.group_id
            this.standingIndex = standingIndex

            // The key joins round id, group id (or "-" when absent) and week with "|" between them;
            // round "12", no group, week 3 gives "12|-|3".
            val keyCache = roundId + "|" + (groupId ?: "-") + "|" + selectedWeek

            val result = standingsCache[keyCache]
            // The earlier fetch is dropped even when the cache answers, so it cannot replace the
            // cached table afterwards.
            getMatchSubscription?.dispose()
            // A miss leaves this null until the fetch succeeds, so a filter change in the meantime
            // rebuilds from the page content.
            selectedStandingsResponse = result
            if (result != null) {
                getTables(volleyballCompetitionPageContent!!, result, true)
                return
            }

            // Runs on the background scheduler and delivers on the UI thread; RetryWithDelayMatch
            // retries before any error is turned into an empty response.
            getMatchSubscription = fetchCompetitionStandingsAndFixture.init(competitionId,
                    language,
                    country,
                    seasonUuid,
                    selectedWeek,
                    roundId,
                    groupId)
                    .execute()
                    .retryWhen(RetryWithDelayMatch())
                    .onErrorReturn {
                        // Errors that outlast RetryWithDelayMatch become an empty response, which
                        // the success callback drops without caching it.
                        VolleyballCompetitionStandingsResponse()
                    }
                    .retryWhen(RetryWithDelay(3, 5))
                    .subscribeOn(androidSchedulerProvider.backgroundThread())
                    .observeOn(androidSchedulerProvider.uiThread())
                    .subscribe({
                        // An empty response only records the request time, and the table and cache
                        // stay as they were.
                        if (it.standingsList?.firstOrNull() == null) {
                            lastRequestDate = Calendar.getInstance().time
                            return@subscribe
                        }
                        // Stored under the key computed when this getStandings call ran, not under
                        // any later selection.
                        selectedStandingsResponse = it
                        standingsCache[keyCache] = it
                        performanceAnalyticsLogger.completedService()
                        lastRequestDate = Calendar.getInstance().time

                        getTables(volleyballCompetitionPageContent!!, it, true)
                    }, { _: Throwable ->
                        lastRequestDate = Calendar.getInstance().time
                    })
        }
    }


    /**
     * Rows built while no view is bound are thrown away, not queued for later.
     */
    private fun setData(dataList: List<DisplayableItem>) {
        if (isBoundToView) {
            view.setData(dataList)
        }
    }

    /**
     * Later getStandings calls pass this as the season to the fetch, so it takes effect only for
     * requests made after it is set.
     */
    fun setSeasonUuid(seasonUuid: String?) {
        this.seasonUuid = seasonUuid
    }
}
