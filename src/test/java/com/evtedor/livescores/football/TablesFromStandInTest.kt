package com.evtedor.livescores.football

import com.evtedor.livescores.data.api.football.FootballTablesApi
import com.evtedor.livescores.data.repository.football.FootballTablesService
import com.evtedor.livescores.domain.factory.football.table.TablesAreaConverter
import com.evtedor.livescores.domain.factory.football.table.TablesConverter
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
        assertTrue(area.competitionsString.isNotEmpty())

        val tables = service.getTablesByArea("fr", "fr", area.id).blockingFirst()
        assertFalse(tables.isEmpty())
        val rows = tables.first().tableRows
        assertTrue(rows.size > 2)
        assertEquals((1..rows.size).map { it.toString() }, rows.map { it.position })
        val points = rows.map { it.points.toInt() }
        assertEquals(points.sortedDescending(), points)
    }
}
