/*
 * Holds one sport filter option, made of a title, a sport value and a selection flag. Equality and
 * hashing cover all three nullable fields.
 */
package com.evtedor.livescores.presentation.ui.sportsOnTV.row

class SportsFilterRow(val title: String?, val sportsValue: Int?, var isSelected: Boolean?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SportsFilterRow) return false

        if (title != other.title) return false
        if (sportsValue != other.sportsValue) return false
        // Because isSelected is compared, toggling the selection makes the row unequal to its
        // earlier state and changes its hash.
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (sportsValue?.hashCode() ?: 0)
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SportsFilterRow(title=$title, sportsValue=$sportsValue, isSelected=$isSelected)"
    }
}
