/*
 * Value-style row pairing an optional active SportFilter with the list of filters; equals,
 * hashCode and toString cover both fields.
 */
package com.evtedor.livescores.presentation.ui.more.row

import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * Row used to display:
 *  - the active sport filter
 *  - the available sport filters
 */
class MorePageSportsItemRow(
    val activeSport: SportFilter?,
    val sportsList: List<SportFilter>
) : DisplayableItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MorePageSportsItemRow) return false

        if (activeSport != other.activeSport) return false
        // List equality is element by element and in order, so the same filters in a different
        // order make the rows unequal.
        if (sportsList != other.sportsList) return false

        return true
    }

    override fun hashCode(): Int {
        // A null active sport hashes to 0.
        var result = activeSport?.hashCode() ?: 0
        result = 31 * result + sportsList.hashCode()
        return result
    }

    override fun toString(): String {
        return "MorePageSportsItemRow(activeSport=$activeSport, sportsList=$sportsList)"
    }
}
