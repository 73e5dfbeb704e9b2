/*
 * Builds the row list for a volleyball match's standings tab and passes it to the bound view.
 * getTables puts together a filter row, a week header, column titles, ranking rows coloured by
 * zone, a zone legend and then the week's fixture groups, and records the week as built.
 * getStandings switches weeks: a week already built is rebuilt from memory, and any other week is
 * fetched in the background, stored, and rebuilt on the UI thread. updateFilterTable switches
 * between all, home and away rankings for the current week. volleyballMatchPageContent must be
 * assigned before getStandings runs, because it is force-unwrapped there.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.table

import android.content.Context

import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.data.entities.volleyball.common.Ranking
import com.evtedor.livescores.data.entities.volleyball.common.Zone
import com.evtedor.livescores.data.entities.volleyball.match.fixture.Fixture
import com.evtedor.livescores.data.entities.volleyball.match.fixture.VolleyballStandingsResponse
import com.evtedor.livescores.data.entities.volleyball.team.fixture.Standing
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailStandinsAndFixtureUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.jobs.RetryWithDelayMatch
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleHeaderMatchesListRow
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballTableFilterDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.table.row.VolleyballHeaderRow
import com.evtedor.livescores.presentation.ui.volleyball.match.table.row.VolleyballTableFilterRow
import com.evtedor.livescores.presentation.ui.volleyball.match.table.row.VolleyballTableHeaderRow
import com.evtedor.livescores.presentation.ui.volleyball.match.table.row.VolleyballTableLegendRow
import com.evtedor.livescores.presentation.ui.volleyball.match.table.row.VolleyballTableMatchRow
import com.evtedor.livescores.presentation.ui.volleyball.match.table.row.VolleyballTableRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.StringUtils

import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.Date
import java.util.HashMap

open class VolleyballMatchTablePresenter (
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val appConfigProvider: AppConfigProvider,
    private val context: Context,
    private val localeHelper: LocaleHelper,
    private val performanceAnalyticsLogger: PerformanceAnalyticsLogger,
    private val fetchVolleyballMatchDetailStandingsAndFixtureUseCase:
    FetchVolleyballMatchDetailStandinsAndFixtureUseCase

) : BaseMvpPresenter<VolleyballMatchTableContract.View>() {

    /**
     * Assigned from outside; getStandings and its fetch callback read it with !!, so it must be
     * set before a week is requested.
     */
    var volleyballMatchPageContent: VolleyballMatchPageContent? = null
    private var getMatchSubscription: Disposable? = null
    private var lastRequestDate: Date? = null
    /**
     * Remembers the latest maxWeek seen, for headers built from responses without week data and as
     * the default week.
     */
    private var maxWeek = 0
    private var matchUuid: String? = null
    private var country: String? = null
    /**
     * Zero means no week has been chosen yet; getTables then files the rows under maxWeek.
     */
    private var week = 0
    private var language: String? = null
    private var enumFilter = VolleyballTableFilterDelegate.EnumFilter.ALL_GAMES
    /**
     * getStandings only checks its keys: a present week is rebuilt locally instead of being
     * fetched.
     */
    private var hashMapStandingsCache = HashMap<Int, List<DisplayableItem>>()
    /**
     * Holds fetched responses by week; a week that was never fetched has no entry, and callers
     * fall back to the page content's response.
     */
    private val standingsResponseCache = HashMap<Int, VolleyballStandingsResponse>()

    open fun getTables(
        volleyballMatchPageContent: VolleyballMatchPageContent,
        volleyballStandingsAndFixture: VolleyballStandingsResponse

    ) {
        // getStandings sends these three values to the use case, so getTables must have run once
        // before another week is requested.
        matchUuid = volleyballMatchPageContent.volleyballMatchContent?.id
        language = localeHelper.language
        country = localeHelper.country

        val rows = ArrayList<DisplayableItem>()

        rows.add(VolleyballTableFilterRow())
        var columns: List<String>? = null
        if (volleyballStandingsAndFixture?.standings != null) {

            val standings = volleyballStandingsAndFixture.standings

            // Both week values present: the header shows them and maxWeek is saved. Otherwise the
            // header uses the saved maxWeek, which is 0 if none has been seen.
            if (standings != null && standings?.maxWeek != null && standings?.week != null) {
                rows.add(VolleyballHeaderRow(0,

                    volleyballMatchPageContent.matchDetailHeader?.shortTitle ?: "",
                    "",null,standings?.week ?: 0,standings.maxWeek ?: 0) )
                maxWeek = standings.maxWeek!!
            }else{
                rows.add(VolleyballHeaderRow(0,

                    volleyballMatchPageContent.matchDetailHeader?.shortTitle ?: "",
                    "",null,standings?.week ?: 0,maxWeek) )
            }

            // Column titles are taken from the page content's standings, not from the response
            // passed in.
            columns = volleyballMatchPageContent.volleyballStandingsAndFixture?.standings?.column
            rows.add(
                VolleyballTableHeaderRow(columns))
            buildCurrentWeekMatches(rows, volleyballMatchPageContent, volleyballStandingsAndFixture.standings!!)
        }

        // Fixtures are appended after the standings block and are still added when the response
        // has no standings.
        volleyballStandingsAndFixture.fixture?.let {
            buildWeeklyMatches(rows, volleyballStandingsAndFixture.fixtureGroups, it)
        }

        // Example: on the first load week is 0 and maxWeek is 22, so the rows are stored under
        // week 22.
        if (week == 0)
            week = maxWeek

        // Storing the rows marks this week as built for getStandings.
        hashMapStandingsCache.put(week, rows)
        setData(rows)
    }

    private fun buildCurrentWeekMatches(
        adapterDataList: ArrayList<DisplayableItem>, matchComposite: VolleyballMatchPageContent, standings: Standing) {

        // The filter chosen through updateFilterTable selects which of these three lists is shown.
        var rankingListTotal = standings.total
        var rankingListHome = standings.home
        var rankingListAway = standings.away

        val teamAId = matchComposite.volleyballMatchContent?.volleyballMatch?.teamAId
        val teamBId = matchComposite.volleyballMatchContent?.volleyballMatch?.teamBId

        // A missing list for the chosen filter gives no ranking rows.
        val rankingList = when (enumFilter) {
            VolleyballTableFilterDelegate.EnumFilter.ALL_GAMES -> rankingListTotal
            VolleyballTableFilterDelegate.EnumFilter.HOME -> rankingListHome
            VolleyballTableFilterDelegate.EnumFilter.AWAY -> rankingListAway
        } ?: listOf<Ranking>()

        // Zone colours and the legend come from the page content's standings, while the rankings
        // come from the standings passed in. Without zones, no ranking rows and no legend are
        // added.
        if (matchComposite.volleyballStandingsAndFixture != null) {

            if (matchComposite.volleyballStandingsAndFixture?.standings?.zones != null) {

                // A ranking takes the colour of the last zone whose id matches its zoneId, or
                // stays empty. Rows of both match teams are highlighted. Odd indexes are striped,
                // so index 0 is plain and index 1 is striped.
                rankingList.forEachIndexed { index, ranking  ->
                    var rowColor = ""
                    matchComposite.volleyballStandingsAndFixture?.standings?.zones?.forEach { zone ->
                        if (ranking.zoneId != null) {
                            if (zone?.id == ranking.zoneId) {
                                if (zone?.color != null) {
                                    rowColor = zone?.color!!
                                }

                            }
                        }

                    }
                    adapterDataList.add(

                        VolleyballTableRow(
                            ranking.columns,
                            ranking.teamId,
                            rowColor,
                            ranking.teamId == teamAId || ranking.teamId == teamBId,
                            index == rankingList.size - 1,
                            matchComposite.volleyballMatchContent?.volleyballMatch?.teamAId ?: "",
                            matchComposite.volleyballMatchContent?.volleyballMatch?.teamBId ?: "",
                            (index % 2 != 0)
                        ))
                }

                // Two spacer rows separate the table from the legend.
                adapterDataList.add(EmptyRow())
                adapterDataList.add(EmptyRow())
                //legend
                val sortedListLegend = arrayListOf<Zone>()
                var uniqueColor = ""
                // Only repeats of the same colour in a row are dropped, so colours green, green,
                // red, green give three legend entries. Zones without a name are skipped and leave
                // uniqueColor unchanged.
                matchComposite.volleyballStandingsAndFixture!!.standings!!.zones!!.forEach { zone ->
                    if (zone?.color != uniqueColor) {
                        if(StringUtils.isNotNullOrEmpty(zone?.name)) {
                            if (zone != null)
                                sortedListLegend.add(zone)
                            uniqueColor = zone?.color.toString()
                        }
                    }
                }

                // The first legend row is flagged as top and the last as last, so a single zone
                // carries both flags.
                var isLegendTop = true
                sortedListLegend.forEachIndexed { index, zone ->
                    var isLegendLastIndex = false
                    if (index == sortedListLegend.size - 1) {
                        isLegendLastIndex = true
                    }
                    adapterDataList.add(VolleyballTableLegendRow(isLegendTop, zone, isLegendLastIndex))
                    isLegendTop = false
                }
            }
        }

        // This trailing spacer is added even when no ranking rows were built.
        adapterDataList.add(EmptyRow())
    }

    private fun buildWeeklyMatches(adapterDataList: ArrayList<DisplayableItem>, fixtureGroups: List<String>?, fixtures: List<List<Fixture>?>): ArrayList<DisplayableItem> {

        // Groups are paired with titles by index, so a non-null fixtureGroups needs an entry for
        // every non-empty group index.
        for (i in 0 until fixtures.size) {

            // Null or empty groups add nothing, not even a title or spacers.
            if (!fixtures[i].isNullOrEmpty()) {
                if (fixtureGroups != null)
                    adapterDataList.add(TitleHeaderMatchesListRow(fixtureGroups!![i]))

                // Striping and the last-row flag follow the same rule as the ranking rows, counted
                // within each group.
                fixtures[i]?.forEachIndexed {index, fixture ->
                    adapterDataList.add(
                        VolleyballTableMatchRow(
                            fixture,
                            zebra = index % 2 != 0,
                            last = index == fixtures[i]!!.size - 1
                        )
                    )
                }

                adapterDataList.add(EmptyRow())
                adapterDataList.add(EmptyRow())
            }
        }

        // The passed list is changed in place; getTables ignores the return value.
        return adapterDataList
    }

    open fun updateFilterTable(volleyballMatchPageContent: VolleyballMatchPageContent,
                               enumFilter: VolleyballTableFilterDelegate.EnumFilter) {
        // The filter is kept in a field, so later week switches also use it.
        this.enumFilter = enumFilter
        // Rebuilds without a network call, from the current week's stored response or else the
        // page content's response.
        getTables(volleyballMatchPageContent, standingsResponseCache[week] ?: volleyballMatchPageContent.volleyballStandingsAndFixture!!)
    }

    fun getStandings(week: Int) {
        // Nothing happens while no view is bound, and week is not changed either.
        if (isBoundToView) {
            this.week = week
            // Cancelling any running fetch keeps an older week's response from arriving later and
            // replacing this week's table.
            getMatchSubscription?.dispose()

            // Weeks already built are rebuilt with the current filter from the week's response
            // (or the page content's, as updateFilterTable takes it) without a network call.
            if (hashMapStandingsCache.containsKey(week)) {
                getTables(volleyballMatchPageContent!!, standingsResponseCache[week] ?: volleyballMatchPageContent!!.volleyballStandingsAndFixture!!)
            } else {

                this.week = week

                // Runs off the UI thread with two retry policies in sequence, and delivers its
                // result on the UI thread.
                getMatchSubscription = fetchVolleyballMatchDetailStandingsAndFixtureUseCase.init(
                    matchUuid,
                    language,
                    country,
                    week
                )
                    .execute()
                    .retryWhen(RetryWithDelayMatch())
                    .retryWhen(RetryWithDelay(3, 5))
                    .subscribeOn(androidSchedulerProvider.backgroundThread())
                    .observeOn(androidSchedulerProvider.uiThread())
                    .subscribe({

                        // Stored before the rebuild, so filter changes on this week reuse the
                        // response.
                        standingsResponseCache[week] = it
                        performanceAnalyticsLogger.completedService()

                        lastRequestDate = Calendar.getInstance().time

                        getTables(volleyballMatchPageContent!!,it)

                    }) {

                        // On failure only the time is recorded; the view keeps the table it
                        // already shows.
                        lastRequestDate = Calendar.getInstance().time
                    }
            }
        }
    }

    /**
     * Rows are dropped when the view has detached, which can happen before an asynchronous fetch
     * completes.
     */
    private fun setData(rows: List<DisplayableItem>) {
        if (isBoundToView)
            view.setData(rows)
    }
}
