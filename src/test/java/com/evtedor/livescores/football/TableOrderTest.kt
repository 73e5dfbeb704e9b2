/*
 * Sorts four hand-made table rows with each column comparator and checks the resulting team order.
 */
package com.evtedor.livescores.football

import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.presentation.ui.football.match.table.TableRowPointsComparator
import com.evtedor.livescores.presentation.ui.football.match.table.TableRowConcededComparator
import com.evtedor.livescores.presentation.ui.football.match.table.TableRowDifferenceComparator
import org.junit.Assert.assertEquals
import org.junit.Test

/** The match table's column sort: highest first, equal values in table order. */
class TableOrderTest {
    /**
     * Every field is a string, as the table rows carry them.
     */
    private fun row(position: String, team: String, points: String, conceded: String, difference: String) = TableRowContent().apply {
        this.position = position; teamName = team; this.points = points; this.conceded = conceded; this.difference = difference
    }

    /**
     * The first two rows tie on points; the differences are signed text, and the last one is
     * empty.
     */
    private val rows = listOf(
        row("1", "Lille", "30", "8", "+14"),
        row("2", "Nantes", "30", "12", "+9"),
        row("3", "Lyon", "33", "15", "-2"),
        row("4", "Metz", "12", "30", "")
    )

    @Test
    fun pointsSortKeepsTablePositionOnTies() {
        // 33 points come first, the two rows on 30 keep positions 1 then 2, and 12 comes last.
        assertEquals(listOf("Lyon", "Lille", "Nantes", "Metz"), rows.sortedWith(TableRowPointsComparator()).map { it.teamName })
    }

    @Test
    fun concededAndSignedDifferenceSortAsNumbers() {
        // Conceded runs 30, 15, 12, 8, compared as numbers and not as text.
        assertEquals(listOf("Metz", "Lyon", "Nantes", "Lille"), rows.sortedWith(TableRowConcededComparator()).map { it.teamName })
        // The order is +14, +9, then the empty value, then -2: the empty difference lands between
        // the positive and the negative values.
        assertEquals(listOf("Lille", "Nantes", "Metz", "Lyon"), rows.sortedWith(TableRowDifferenceComparator()).map { it.teamName })
    }
}
