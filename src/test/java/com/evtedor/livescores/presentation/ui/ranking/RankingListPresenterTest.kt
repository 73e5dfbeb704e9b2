/*
 * Runs the ranking list presenter against RankingApi instances created by StandInApis and checks
 * the rows it hands to the view. The view keeps a copy of each list passed to setData, so every
 * assertion reads the latest one. Country rows come first. The club list is then rebuilt from the
 * stored rankingListData after enumFilter is switched, with no second fetch.
 */
package com.evtedor.livescores.presentation.ui.ranking

import com.evtedor.livescores.StandInApis
import com.evtedor.livescores.data.api.RankingApi
import com.evtedor.livescores.data.repository.shared.RankingService
import com.evtedor.livescores.domain.interactors.FetchRankingsUseCase
import com.evtedor.livescores.preferences.favourite.MemoryPreferences
import com.evtedor.livescores.preferences.locale.LocaleManager
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.ranking.delegate.RankingFilterDelegate
import com.evtedor.livescores.presentation.ui.ranking.row.ClubRankHeaderRow
import com.evtedor.livescores.presentation.ui.ranking.row.ClubRankingRow
import com.evtedor.livescores.presentation.ui.ranking.row.CountryRankHeaderRow
import com.evtedor.livescores.presentation.ui.ranking.row.CountryRankingRow
import com.evtedor.livescores.presentation.ui.ranking.row.LastUpdatedDateRow
import com.evtedor.livescores.presentation.ui.ranking.row.PointRankingRow
import com.evtedor.livescores.presentation.ui.ranking.row.RankingTabFilterRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Conscrypt mode is off, so Robolectric does not install Conscrypt as the security provider.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class RankingListPresenterTest {
    private var rows: List<DisplayableItem> = emptyList()
    private val view = object : RankingListContract.View {
        override fun setData(data: List<DisplayableItem>) { rows = ArrayList(data) }
        override fun displayLoader() {}
        override fun hideLoader() {}
    }
    private val presenter = RankingListPresenter(StandInApis.schedulers, LocaleManager(MemoryPreferences()),
            FetchRankingsUseCase(RankingService { StandInApis.create(RankingApi::class.java) })).also { it.attachView(view) }

    @Test
    fun countriesThenClubsEachWithTheirSeasonPoints() {
        // The assertions below read rows straight away, so the fetch and setData must finish
        // before getRankingList returns.
        presenter.getRankingList()
        assertTrue(rows[0] is LastUpdatedDateRow)
        assertEquals(RankingTabFilterRow(0), rows[1])
        assertTrue(rows[2] is CountryRankHeaderRow)
        val countries = rows.filterIsInstance<CountryRankingRow>()
        assertTrue(countries.isNotEmpty())
        // Ranks must run 1, 2, 3 and so on in list order, with no gaps.
        assertEquals((1..countries.size).toList(), countries.map { it.countryData.rank })
        // Passes only with at least two countries, since a single row would be both first and
        // last.
        assertTrue(countries.last().isLastItem && !countries.first().isLastItem)
        // Every point row must be a PointRankingRow, or the cast throws.
        val points = countries[0].countryPointData.map { it as PointRankingRow }
        assertEquals(countries[0].countryData.points.size, points.size)
        assertEquals(countries[0].countryData.id, points[0].flagId)

        presenter.enumFilter = RankingFilterDelegate.EnumFilter.CLUB
        presenter.prepareClubRankList(presenter.rankingListData)
        assertEquals(RankingTabFilterRow(1), rows[1])
        assertTrue(rows[2] is ClubRankHeaderRow)
        val clubs = rows.filterIsInstance<ClubRankingRow>()
        assertTrue(clubs.size > countries.size)
        // Neighbouring clubs are compared as doubles, so equal totals pass but the list must never
        // rise, e.g. 40, 40, 35.
        assertTrue(clubs.zipWithNext().all { (a, b) -> a.clubData.totalPoints.toDouble() >= b.clubData.totalPoints.toDouble() })
    }
}
