/*
 * Runs StandingsListPresenter on StandInApis' Formula 1 standings data and checks the rows it
 * sends to its view. The view copies each list it receives and keeps the header years. A single
 * test fetches the current season's drivers. It then rebuilds teams from the presenter's saved
 * standingData without fetching again. Finally it fetches the second listed year and checks the
 * drivers differ. The steps depend on each other, because each one reads the presenter state left
 * by the step before.
 */
package com.evtedor.livescores.presentation.ui.formula1.standings

import com.evtedor.livescores.StandInApis
import com.evtedor.livescores.data.api.Formula1StandingsApi
import com.evtedor.livescores.data.repository.shared.Formula1StandingsService
import com.evtedor.livescores.domain.interactors.FetchFormula1StandingsUseCase
import com.evtedor.livescores.preferences.favourite.MemoryPreferences
import com.evtedor.livescores.preferences.locale.LocaleManager
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.formula1.standings.delegate.StandingsFilterDelegate
import com.evtedor.livescores.presentation.ui.formula1.standings.row.PilotRankingRow
import com.evtedor.livescores.presentation.ui.formula1.standings.row.PilotStandingHeaderRow
import com.evtedor.livescores.presentation.ui.formula1.standings.row.StandingsTabFilterRow
import com.evtedor.livescores.presentation.ui.formula1.standings.row.TeamRankingRow
import com.evtedor.livescores.presentation.ui.formula1.standings.row.TeamStandingHeaderRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Runs under Robolectric with Conscrypt off and a plain Application.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class StandingsListPresenterTest {
    private var rows: List<DisplayableItem> = emptyList()
    private var years: List<String> = emptyList()
    private val view = object : StandingsListContract.View {
        // The data is copied, so later changes the presenter makes to its own list do not change
        // what the test checks.
        override fun setData(data: List<DisplayableItem>) { rows = ArrayList(data) }
        override fun displayLoader() {}
        override fun hideLoader() {}
        // The label picks the test's years field, because the parameter has the same name.
        override fun setHeaderYearText(years: List<String>) { this@StandingsListPresenterTest.years = years }
    }
    /**
     * The service is given a lambda that creates the API when needed. The view is attached as soon
     * as the presenter exists, so the first fetch reaches it.
     */
    private val presenter = StandingsListPresenter(StandInApis.schedulers, LocaleManager(MemoryPreferences()),
            FetchFormula1StandingsUseCase(Formula1StandingsService { StandInApis.create(Formula1StandingsApi::class.java) })).also { it.attachView(view) }

    /**
     * Only driver ranking rows, in list order.
     */
    private fun pilots() = rows.filterIsInstance<PilotRankingRow>().map { it.pilotData }

    @Test
    fun driversThenTeamsOfTheCurrentSeasonThenAnotherYear() {
        // An empty year asks for the current season.
        presenter.getStandingList("")
        assertTrue(years.size > 1)
        // Row 0 is the tab filter with index 0, the drivers tab; row 1 is the drivers header.
        assertEquals(StandingsTabFilterRow(0), rows[0])
        assertTrue(rows[1] is PilotStandingHeaderRow)
        val current = pilots()
        assertEquals(10, current.size)
        // Ten drivers ranked 1 to 10 in order, with the last driver row flagged as last.
        assertEquals((1..10).toList(), current.map { it.ranking })
        assertTrue(rows.filterIsInstance<PilotRankingRow>().last().isLast)

        presenter.enumFilter = StandingsFilterDelegate.EnumFilter.TEAM
        // Teams are rebuilt from the data already loaded, so no second fetch happens here.
        presenter.prepareTeamList(presenter.standingData)
        // The filter row now shows index 1, the teams tab, and five team rows follow the teams
        // header.
        assertEquals(StandingsTabFilterRow(1), rows[0])
        assertTrue(rows[1] is TeamStandingHeaderRow)
        assertEquals(5, rows.filterIsInstance<TeamRankingRow>().size)

        presenter.enumFilter = StandingsFilterDelegate.EnumFilter.PILOTS
        // years[1] is another season, and the presenter records it as selectedYear.
        presenter.getStandingList(years[1])
        assertEquals(years[1], presenter.selectedYear)
        assertEquals(10, pilots().size)
        // The same number of drivers but different points shows that the rows come from the other
        // season, not the current one.
        assertNotEquals(current.map { it.points }, pilots().map { it.points })
    }
}
