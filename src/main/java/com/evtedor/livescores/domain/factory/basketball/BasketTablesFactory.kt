/*
 * Each TablesDetailed becomes one BasketTableContent via transformTable. Its rows come from the
 * table's overall ranking list through transformRow. The match argument only supplies its round
 * name, which is copied onto every table, or an empty string without a match.
 */
package com.evtedor.livescores.domain.factory.basketball

import com.evtedor.livescores.data.entities.basketball.match.BasketMatch
import com.evtedor.livescores.data.entities.basketball.tables.tables_detailed.TableItem
import com.evtedor.livescores.data.entities.basketball.tables.tables_detailed.TablesDetailed
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent

/** Turns tables into the simple table content: one per table, with all its rows. */
object BasketTablesFactory {
    fun transformTables(tables: List<TablesDetailed>?, match: BasketMatch?): List<BasketTableContent> =
        tables.orEmpty().map { table -> transformTable(table, match?.round?.name) }

    fun transformTable(table: TablesDetailed, roundName: String?): BasketTableContent = BasketTableContent().apply {
        competitionId = table.competition?.uuid.orEmpty()
        // Falls back to the table's own name when the competition has no name, and to empty when
        // neither has one.
        competitionName = table.competition?.name ?: table.name.orEmpty()
        // A group name equal to the competition name is blanked: group "Liga" under competition
        // "Liga" gives "", while a missing group also gives "".
        groupName = table.areaGroup?.name?.takeIf { it != competitionName }.orEmpty()
        this.roundName = roundName.orEmpty()
        tableRows = table.basketFilterRankings?.all.orEmpty().map(::transformRow)
    }

    private fun transformRow(item: TableItem) = BasketTableRowContent().apply {
        // Every numeric column is turned into text with toString, unformatted.
        position = item.rank.toString()
        teamUuid = item.team?.uuid.orEmpty()
        teamName = item.team?.displayName.orEmpty()
        matchesPlayed = item.matchesPlayed.toString()
        matchesWin = item.matchesWon.toString()
        matchesLost = item.matchesLost.toString()
        scored = item.pointsScored.toString()
        conceded = item.pointsConceded.toString()
        averages = item.average.toString()
        points = item.pts.toString()
    }
}
