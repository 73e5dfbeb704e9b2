/*
 * Builds the rugby competition standings screen as one flat list of displayable rows, and fetches
 * other weeks of a single standings group when asked. getTables walks every group in the page
 * content and adds a header row, a column header and the team rows built by
 * buildCurrentWeekMatches for each, then hands the list to the view. getStandings records which
 * group was picked and takes that week from an in-memory cache or fetches it. On success it
 * rebuilds through getTables with isReloading true, so only the picked group shows the fetched
 * week. updateFilterTable stores the all/home/away filter and rebuilds from whichever week is
 * currently selected; the filter, picked group index and selected response together decide what
 * each rebuild shows.
 */
package com.evtedor.livescores.presentation.ui.rugby.competition.tables

import android.content.Context
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.data.entities.rugby.competition.RugbyCompetitionStandingsResponse
import com.evtedor.livescores.data.entities.rugby.competition.Standings
import com.evtedor.livescores.data.entities.rugby.competition.Table
import com.evtedor.livescores.data.entities.rugby.competition.Zone
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionPageContent
import com.evtedor.livescores.domain.interactors.rugby.competition.FetchRugbyCompetitionStandingsUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.jobs.RetryWithDelayMatch
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.delegate.RugbyCompetitionTableFilterDelegate
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.delegate.RugbyCompetitionTableFilterDelegate.EnumFilter.ALL_GAMES
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.delegate.RugbyCompetitionTableFilterDelegate.EnumFilter.AWAY
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.delegate.RugbyCompetitionTableFilterDelegate.EnumFilter.HOME
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.row.RugbyCompetitionHeaderRow
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.row.RugbyCompetitionTableFilterRow
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.row.RugbyCompetitionTableHeaderRow
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.row.RugbyCompetitionTableLegendRow
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.row.RugbyCompetitionTableRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.StringUtils
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date

open class RugbyCompetitionTablePresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val appConfigProvider: AppConfigProvider,
    private val context: Context,
    private val localeHelper: LocaleHelper,
    private val performanceAnalyticsLogger: PerformanceAnalyticsLogger,
    private val fetchCompetitionStandingsAndFixture: FetchRugbyCompetitionStandingsUseCase,
) :
    BaseMvpPresenter<RugbyCompetitionTableContract.View>() {
    /**
     * Set only by getTables. getStandings reads it, so getTables must have run first; otherwise
     * the round lookup there ends on a null and the !! throws.
     */
    var rugbyCompetitionPageContent: RugbyCompetitionPageContent? = null
        private set
    /**
     * Sent with each fetch, so setSeasonUuid must be called before getStandings for requests to
     * carry it.
     */
    private var seasonUuid: String? = null
    /**
     * Chooses the total, home or away list in buildCurrentWeekMatches; the zone legend is only
     * added for ALL_GAMES.
     */
    private var enumFilter: RugbyCompetitionTableFilterDelegate.EnumFilter =
        ALL_GAMES
    private var competitionId: String? = null
    private var language: String? = null
    private var country: String? = null
    /**
     * Index of the group whose week was last picked in getStandings. It stays 0 until then, and
     * getTables treats that as the default of showing each group's own week.
     */
    private var standingIndex: Int = 0

    /**
     * Keyed as round|group|week. No method here removes entries, so a week fetched once is rebuilt
     * from memory on later picks.
     */
    private val standingsCache: HashMap<String, RugbyCompetitionStandingsResponse> =
        HashMap<String, RugbyCompetitionStandingsResponse>()

    /**
     * Stamped whenever a fetch ends, whether with data, with an empty response or with an error;
     * this class never reads it.
     */
    private var lastRequestDate: Date? = null
    /**
     * Kept so a new pick can dispose an unfinished fetch before it delivers an older week.
     */
    private var getMatchSubscription: Disposable? = null
    /**
     * The response for the picked week, if any. updateFilterTable rebuilds from it, and a
     * getTables call with isReloading false clears it.
     */
    private var selectedStandingsResponse: RugbyCompetitionStandingsResponse? = null

    open fun getTables(
        rugbyCompetitionPageContent: RugbyCompetitionPageContent,
        rugbyCompetitionStandingsResponse: RugbyCompetitionStandingsResponse?,
        isReloading: Boolean,
    ) {
        this.rugbyCompetitionPageContent = rugbyCompetitionPageContent
        // A fresh, non-reloading build drops the picked week, so a later filter change falls back
        // to the page content's own standings.
        if (!isReloading) selectedStandingsResponse = null

        this.competitionId = rugbyCompetitionPageContent.rugbyCompetitionContent?.competitionId
        this.language = localeHelper.language
        this.country = localeHelper.country

        val list: ArrayList<DisplayableItem> = ArrayList<DisplayableItem>()
        // The filter row always comes first, so the list handed to the view is never empty, even
        // when there are no standings.
        list.add(RugbyCompetitionTableFilterRow())

        if (rugbyCompetitionPageContent.rugbyCompetitionStandingsAndFixture?.standingsList != null
        ) {

            rugbyCompetitionPageContent.rugbyCompetitionStandingsAndFixture?.standingsList?.forEachIndexed { index, standingsList ->
                if (standingIndex == 0 && !isReloading && standingsList?.maxWeek != null) {
                    list.add(
                        RugbyCompetitionHeaderRow(
                            index,
                            standingsList?.title!!,
                            standingsList?.round_id!!,
                            standingsList?.group_id,
                            standingsList?.week ?: 0,
                            standingsList?.maxWeek ?: 0
                        )
                    )
                } else {
                    // Only the picked group shows the week of the response passed in. For example,
                    // after a fetch returning week 7 for standingIndex 2, group 2's header shows 7
                    // while groups 0, 1 and 3 show their own weeks.
                    if (standingIndex == index) {
                        // A fetched response holds just the picked group at position 0, so a
                        // reload reads index 0. Otherwise the response passed in is the page
                        // content's own list, read at standingIndex.
                        list.add(
                            RugbyCompetitionHeaderRow(
                                index,
                                standingsList?.title!!,
                                standingsList?.round_id!!,
                                standingsList?.group_id,
                                rugbyCompetitionStandingsResponse?.standingsList?.get(if (isReloading) 0 else standingIndex)?.week
                                    ?: 0,
                                standingsList?.maxWeek ?: 0
                            )
                        )
                    } else {
                        list.add(
                            RugbyCompetitionHeaderRow(
                                index,
                                standingsList?.title!!,
                                standingsList?.round_id!!,
                                standingsList?.group_id,
                                standingsList?.week ?: 0,
                                standingsList?.maxWeek ?: 0
                            )
                        )
                    }
                }
                // Every group uses the same page-level columns for its header.
                list.add(RugbyCompetitionTableHeaderRow(rugbyCompetitionPageContent.rugbyCompetitionStandingsAndFixture?.column))
                // During a reload only the picked group's team rows come from the fetched
                // response; its first entry must carry standings or the !! throws. All other
                // groups use their own standings.
                if (standingIndex == index && isReloading) {
                    buildCurrentWeekMatches(
                        list,
                        rugbyCompetitionPageContent,
                        rugbyCompetitionStandingsResponse?.standingsList?.get(0)?.standings!!
                    )
                } else {
                    buildCurrentWeekMatches(
                        list,
                        rugbyCompetitionPageContent,
                        standingsList!!.standings
                    )
                }

            }
        }

        setData(list)
    }

    private fun buildCurrentWeekMatches(
        list: ArrayList<DisplayableItem>, content: RugbyCompetitionPageContent,
        standings: Standings?,
    ) {
        // Starts as the total list; the when below replaces it with the list for the current
        // filter.
        var tables = standings?.total
        when (enumFilter) {
            ALL_GAMES -> {
                tables = standings?.total
            }
            HOME -> {
                tables = standings?.home
            }
            AWAY -> {
                tables = standings?.away
            }
        }
        // Color of the zone last added to the legend; starting empty means it matches no colored
        // zone.
        var colorZone: String? = ""

        // A missing list for the chosen filter gives no table rows.
        (tables ?: listOf<Table>()).forEachIndexed { index, table ->
            var isHighlighted = ""
            // Each team takes the color of the zone whose id matches its zoneId. If several zones
            // match, the last one in the list wins, and a team with no zone keeps an empty string.
            val zones =
                content.rugbyCompetitionStandingsAndFixture?.zones ?: emptyList<Zone>()
            zones
                .forEach { zone ->
                    if (table.zoneId != null && zone?.id == table.zoneId && zone?.color != null) {
                        isHighlighted = "${zone.color}"
                    }
                }
            // The final flag marks the team at the end of the table, for example index 19 of a
            // 20-team list.
            list.add(
                RugbyCompetitionTableRow(
                    table.columns,
                    table.teamId,
                    isHighlighted,
                    false,
                    index == tables!!.size - 1
                )
            )
        }


        // Two empty rows follow the team rows, and two more close the group whether or not a
        // legend is added.
        list.add(EmptyRow())
        list.add(EmptyRow())
        val zones: ArrayList<Zone> = ArrayList()
        if (enumFilter == ALL_GAMES) {
            // Legend shows each named zone that has at least one team in the total table
            (content.rugbyCompetitionStandingsAndFixture?.zones ?: emptyList<Zone>()).forEach { zone ->
                if (zone?.color != colorZone) {
                    // A zone is also skipped when its color equals that of the zone last added, so
                    // consecutive zones sharing one color give one legend entry.
                    if (StringUtils.isNotNullOrEmpty(zone?.name)) {
                        val tables: List<Table?>? =
                            standings?.total?.filter { table -> table?.zoneId == zone?.id }
                        if (tables != null && tables.isNotEmpty()) {
                            zone?.let { zones.add(it) }
                            colorZone = "${zone?.color}"
                        }
                    }
                }
            }
            // Legend rows carry flags for the first and last entry; with a single zone both are
            // true.
            zones.forEachIndexed { index: Int, zone: Zone ->
                list.add(
                    RugbyCompetitionTableLegendRow(
                        index == 0,
                        zone,
                        index == zones.size - 1
                    )
                )
            }
        }
        list.add(EmptyRow())
        list.add(EmptyRow())
    }

    /**
     * Rebuilds from the selected week's response when one is held, otherwise from the page
     * content's own standings with isReloading false, so the selected group's week is read at
     * standingIndex.
     */
    open fun updateFilterTable(
        rugbyMatchPageContent: RugbyCompetitionPageContent,
        enumFilter: RugbyCompetitionTableFilterDelegate.EnumFilter,
    ) {
        this@RugbyCompetitionTablePresenter.enumFilter = enumFilter
        getTables(
            rugbyMatchPageContent,
            selectedStandingsResponse ?: rugbyMatchPageContent.rugbyCompetitionStandingsAndFixture,
            selectedStandingsResponse != null
        )
    }

    /**
     * Does nothing when no view is bound. standingIndex must be a valid position in the page
     * content's standings list, and that group needs a round id or the !! throws.
     */
    fun getStandings(week: Int, standingIndex: Int) {
        if (isBoundToView()) {
            val roundId = rugbyCompetitionPageContent
                ?.rugbyCompetitionStandingsAndFixture
                ?.standingsList?.get(standingIndex)?.round_id!!
            val groupID = rugbyCompetitionPageContent
                ?.rugbyCompetitionStandingsAndFixture
                ?.standingsList?.get(standingIndex)?.group_id
            // Stored before any fetch, so every rebuild, including a filter change while fetching,
            // targets the picked group.
            this.standingIndex = standingIndex
            // Cache key: round, group (or "-" when there is none) and week
            val key = "${roundId}|${groupID ?: "-"}|${week}"

            val standingsResponse = standingsCache[key]
            // An earlier fetch is cancelled on a cache hit as well as a miss, so its late result
            // cannot replace this pick.
            getMatchSubscription?.dispose()
            // On a miss this stays null until the fetch succeeds, so a filter change in the
            // meantime rebuilds from the page content.
            selectedStandingsResponse = standingsResponse
            if (standingsResponse != null) {
                getTables(rugbyCompetitionPageContent!!, standingsResponse, true)
            } else {

                // Errors left after the first retry become an empty response, which the success
                // handler treats as no data. Work runs on the background scheduler and results are
                // handled on the UI thread.
                getMatchSubscription =
                    fetchCompetitionStandingsAndFixture.init(
                        competitionId,
                        language,
                        country,
                        seasonUuid,
                        week,
                        roundId,
                        groupID
                    )
                        .execute()
                        .retryWhen(RetryWithDelayMatch())
                        .onErrorReturn { RugbyCompetitionStandingsResponse() }
                        .retryWhen(RetryWithDelay(3, 5))
                        .subscribeOn(androidSchedulerProvider.backgroundThread())
                        .observeOn(androidSchedulerProvider.uiThread())
                        .subscribe(
                            { rugbyCompetitionStandingsResponse ->
                                if (rugbyCompetitionStandingsResponse?.standingsList?.firstOrNull()?.standings == null) {
                                    // A response with no standings at position 0 is neither cached
                                    // nor shown, so picking the same week again fetches it anew.
                                    lastRequestDate = Calendar.getInstance().time
                                    return@subscribe
                                }
                                // Stored before the rebuild so a later filter change reuses this
                                // week.
                                selectedStandingsResponse = rugbyCompetitionStandingsResponse
                                standingsCache.put(
                                    key,
                                    rugbyCompetitionStandingsResponse!!
                                )
                                // Logged only for responses that carry standings, not for empty
                                // ones or errors.
                                performanceAnalyticsLogger.completedService()
                                lastRequestDate = Calendar.getInstance().time
                                getTables(
                                    rugbyCompetitionPageContent!!,
                                    rugbyCompetitionStandingsResponse, true
                                )
                            },
                            { throwable ->
                                lastRequestDate = Calendar.getInstance().time
                            }
                        )
            }
        }
    }

    private fun setData(items: List<DisplayableItem>) {
        // Results can arrive after the view has detached, so rows are only pushed while one is
        // bound.
        if (isBoundToView()) {
            view.setData(items)
        }
    }

    fun setSeasonUuid(seasonUuid: String?) {
        this.seasonUuid = seasonUuid
    }
}
