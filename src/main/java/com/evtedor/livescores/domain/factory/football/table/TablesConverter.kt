/*
 * Builds the table contents shown for a match. The ids of the match's home and away teams form a
 * marked set, and each Tables entry becomes a table content with one row per table entry, flagged
 * when the row's team is in that set. Control runs from convert through transformTableContent and
 * transformTableRows to transformTableRow, and markedIds is passed down the chain and only read
 * there. A null match leaves nothing marked.
 */
package com.evtedor.livescores.domain.factory.football.table

import com.evtedor.livescores.data.entities.football.match.Match
import com.evtedor.livescores.data.entities.football.table.Table
import com.evtedor.livescores.data.entities.football.table.Tables
import com.evtedor.livescores.domain.capabilities.football.table.TableContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import javax.inject.Inject

interface TablesConverter {

    fun convert(tables: List<Tables?>, match: Match?): MutableList<TableContent>

    class DefaultImplementation @Inject constructor() : TablesConverter {

        override fun convert(tables: List<Tables?>, match: Match?): MutableList<TableContent> {
            val result: MutableList<TableContent> = mutableListOf()
            // Holds at most two ids, home then away. A match with one side missing marks only the
            // other side.
            val markedIds: MutableList<Int> = mutableListOf()

            match?.teamHome?.let {
                markedIds.add(it.id)
            }
            match?.teamAway?.let {
                markedIds.add(it.id)
            }

            tables.asSequence()
                    .forEach {
                        // Every input entry yields one result, including null entries, so the
                        // result keeps the size and order of tables.
                        result.add(transformTableContent(it, markedIds))
                    }

            return result
        }

        private fun transformTableContent(
                tables: Tables?,
                markedIds: MutableList<Int>
        ): TableContent {
            return tables?.let {
                TableContent.Builder()
                        .setCompetition(it.competition)
                        .setGroup(it.group)
                        .setRound(it.round)
                        .setMaxWeek(it.maxWeek)
                        .setRows(transformTableRows(it.tables, markedIds))
                        .build()
            } ?: TableContent.EMPTY_TABLE
        }

        private fun transformTableRows(
                tables: List<Table>?,
                markedIds: MutableList<Int>
        ): MutableList<TableRowContent> {
            return tables?.asSequence()?.map {
                transformTableRow(it, markedIds)
            }?.toMutableList() ?: mutableListOf()
        }

        private fun transformTableRow(
                table: Table,
                markedIds: MutableList<Int>
        ): TableRowContent {
            val isMarked = table.team?.id?.let {
                markedIds.contains(it)
            } ?: false

            return TableRowContent.Builder()
                    .atPosition(table.rank)
                    .setPositionStatus(table.rank, table.lastRank)
                    .forTeam(table.team)
                    .setPlayed(table.played)
                    .setWin(table.win)
                    .setDraw(table.draw)
                    .setLost(table.lost)
                    .setGoalAverage(table.pro, table.against)
                    .setPoints(table.pts)
                    .setMinusPoints(table.pointsExtra)
                    .setMarked(isMarked)
                    .setZone(table.zone)
                    .setSerie(table.serie)
                    .build()
        }
    }

}
