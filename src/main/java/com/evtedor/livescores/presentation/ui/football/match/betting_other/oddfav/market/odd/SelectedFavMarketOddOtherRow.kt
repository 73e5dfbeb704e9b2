/*
 * Row model for one selectable outcome in a market. Every property is a val that starts as an
 * empty string, zero or false. Equality covers all six fields, including the private match id and
 * raw odd value, and DiffCallback's content check relies on this. toString lists the same six
 * fields.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.market.odd

import com.evtedor.livescores.presentation.ui.DisplayableItem

class SelectedFavMarketOddOtherRow : DisplayableItem{
    val marketName         : String = ""
    private val matchId           : String = ""
    val outcomeId          : Int = 0
    private val oddValue          : String = ""
    val visibleOddValue    : String = ""
    val selected          = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedFavMarketOddOtherRow) return false

        if (matchId != other.matchId) return false
        if (outcomeId != other.outcomeId) return false
        if (marketName != other.marketName) return false
        if (oddValue != other.oddValue) return false
        if (visibleOddValue != other.visibleOddValue) return false
        if (selected != other.selected) return false

        return true
    }

    /**
     * Combines the six fields in the same order as equals, multiplying by 31 at each step, so rows
     * that are equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = matchId.hashCode()
        result = 31 * result + outcomeId
        result = 31 * result + marketName.hashCode()
        result = 31 * result + oddValue.hashCode()
        result = 31 * result + visibleOddValue.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectedFavMarketOddOtherRow(matchId=$matchId, outcomeId=$outcomeId, marketName=$marketName, oddValue=$oddValue, visibleOddValue=$visibleOddValue, selected=$selected)"
    }


}
