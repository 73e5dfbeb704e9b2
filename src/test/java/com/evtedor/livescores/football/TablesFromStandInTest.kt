/*
 * The first test reads the areas list, then one area's standings, through FootballTablesService
 * over the Retrofit API, and checks their numbering and order. The second test builds
 * TablesAreaPresenter with collaborators made from do-nothing proxies and gives it one
 * competition. It then checks that the view receives a row for that competition, once for each
 * setting of two flags.
 */
package com.evtedor.livescores.football

import com.evtedor.livescores.data.api.football.FootballTablesApi
import com.evtedor.livescores.data.entities.shared.competition.Competition
import com.evtedor.livescores.data.repository.basketball.BasketTablesService
import com.evtedor.livescores.data.repository.football.FootballTablesService
import com.evtedor.livescores.domain.factory.football.table.TablesAreaConverter
import com.evtedor.livescores.domain.factory.football.table.TablesConverter
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketTablesByAreaUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballTablesByAreaUseCase
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.presentation.ui.football.tables.area.TablesAreaContract
import com.evtedor.livescores.presentation.ui.football.tables.area.TablesAreaPresenter
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The tables tab: its areas, then an area's standings, read from the stand-in through the app's service. */
class TablesFromStandInTest {
    private val service = FootballTablesService(StandInApis.api(FootballTablesApi::class.java), TablesAreaConverter(), TablesConverter.DefaultImplementation())

    @Test
    fun theTablesTabListsAreasAndAnAreaShowsOrderedStandings() {
        val areas = service.getTables("fr", "fr").blockingFirst()
        assertFalse(areas.isEmpty())
        val area = areas.first()
        // An area must name at least one competition.
        assertTrue(area.competitionsString.isNotEmpty())

        val tables = service.getTablesByArea("fr", "fr", area.id).blockingFirst()
        assertFalse(tables.isEmpty())
        val rows = tables.first().tableRows
        assertTrue(rows.size > 2)
        // Positions run "1", "2" and onward in row order, with no gaps.
        assertEquals((1..rows.size).map { it.toString() }, rows.map { it.position })
        // toInt throws if a points value is not a whole number.
        val points = rows.map { it.points.toInt() }
        // Points never rise going down the table.
        assertEquals(points.sortedDescending(), points)
    }

    /** An interface's instance whose calls do nothing; setData records what the view receives. */
    private var shown: Any? = null
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        if (method.name == "setData") shown = args[0]
        // A Java proxy cannot return null from a method whose return type is primitive boolean, so
        // those calls get false.
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as T

    @Test
    fun aVolleyballOrRugbyAreaShowsTheCompetitionsItWasGiven() {
        // Only the football use case reaches the Retrofit API; the basketball one sits on a
        // service whose API is a do-nothing proxy.
        val presenter = TablesAreaPresenter(AndroidSchedulerProvider(), fake(), fake(), fake(), fake(), fake(),
            FootballFavoriteManagerHelper(fake(), fake(), fake(), fake(), fake(), PublishSubject.create(), fake()),
            FetchFootballTablesByAreaUseCase(service), FetchBasketTablesByAreaUseCase(BasketTablesService(fake())))
        // The same one-competition list is passed twice to init.
        val league = Competition().apply { id = 5; name = "Volley League" }
        presenter.attachView(fake<TablesAreaContract.View>())
        // The two flags passed to init after the two false values are set opposite to each other,
        // first one way and then the other.
        for (rugby in listOf(false, true)) {
            // Cleared on each pass so rows from the earlier pass cannot satisfy the check.
            shown = null
            presenter.init("9", false, false, !rugby, rugby, listOf(league), listOf(league))
            presenter.resume()
            // shown counts as empty when it is null or not a list. The expected row is matched by
            // equals, and the failure message reports the flag and what the view got.
            assertTrue("rugby=$rugby, view got $shown", (shown as? List<*>).orEmpty().contains(TableGroupRow("Volley League", "", 0, 0)))
        }
    }
}
