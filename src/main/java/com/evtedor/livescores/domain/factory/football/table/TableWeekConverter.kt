/*
 * Turns a list of table entries into one row content per entry, in the same order, for a week's
 * standings. A row is flagged when its team id is among the supplied marked ids. The default
 * implementation sends each entry through a single row-builder chain, and a null table list gives
 * an empty mutable list.
 */
package com.evtedor.livescores.domain.factory.football.table

import com.evtedor.livescores.data.entities.football.table.Table
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import javax.inject.Inject

interface TableWeekConverter {

    fun convert(
            tables: List<Table>?,
            markedIds: MutableList<Int>
    ): MutableList<TableRowContent>

    class DefaultImplementation @Inject constructor() : TableWeekConverter {

        override fun convert(
                tables: List<Table>?,
                markedIds: MutableList<Int>
        ): MutableList<TableRowContent> {
            return tables?.asSequence()
                          ?.map {
                              transformTableRow(it, markedIds)
                          }
                          ?.toMutableList() ?: mutableListOf()
        }

        private fun transformTableRow(
                table: Table,
                markedIds: MutableList<Int>
        ): TableRowContent {
            // A row is marked only when its team and team id are present and the id is in
            // markedIds. With markedIds [5, 9], a team with id 9 is marked, and a team with no id
            // is not.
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
                    .setMarked(isMarked)
                    .setGoalAverage(table.pro, table.against)
                    .setPoints(table.pts)
                    .setMinusPoints(table.pointsExtra)
                    .setSerie(table.serie)
                    .build()
        }
    }
}
