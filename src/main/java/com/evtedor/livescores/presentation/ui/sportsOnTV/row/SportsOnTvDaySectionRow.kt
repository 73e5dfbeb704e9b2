/*
 * Holds the day label for a section header in the sports-on-TV list. Equality and hashing depend
 * only on the day string, so two headers with the same text are equal.
 */
package com.evtedor.livescores.presentation.ui.sportsOnTV.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

class SportsOnTvDaySectionRow(
    val day: String

) : DisplayableItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SportsOnTvDaySectionRow) return false

        if (day != other.day) return false

        return true
    }

    override fun hashCode(): Int {
        return day.hashCode()
    }

    override fun toString(): String {
        return "SportsOnTvDaySectionRow(day=$day)"
    }
}
