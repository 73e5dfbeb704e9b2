package com.evtedor.livescores.presentation.ui.football.match.table

import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent

/**
 * Orders a table by one column, highest first; equal values keep the table's own order (position).
 * The column of each index is the header's: 0 played, 1 won, 2 drawn, 3 points, 4 lost, 5 scored,
 * 6 conceded, 7 goal difference.
 */
open class TableColumnComparator(private val column: (TableRowContent) -> String?) : Comparator<TableRowContent> {
    override fun compare(a: TableRowContent, b: TableRowContent): Int {
        val byColumn = value(column(b)).compareTo(value(column(a)))
        return if (byColumn != 0) byColumn else value(a.position).compareTo(value(b.position))
    }

    private fun value(text: String?): Int = text?.trim()?.removePrefix("+")?.toIntOrNull() ?: 0
}

class TableRowPlayedComparator : TableColumnComparator({ it.played })
class TableRowWinComparator : TableColumnComparator({ it.win })
class TableRowDrawComparator : TableColumnComparator({ it.draw })
class TableRowPointsComparator : TableColumnComparator({ it.points })
class TableRowLostComparator : TableColumnComparator({ it.lost })
class TableRowScoredComparator : TableColumnComparator({ it.scored })
class TableRowConcededComparator : TableColumnComparator({ it.conceded })
class TableRowDifferenceComparator : TableColumnComparator({ it.difference })
