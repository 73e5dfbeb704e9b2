/*
 * Holds one option of the weeks filter: a nullable title and a mutable, nullable selection flag.
 * Equality and hashing use both, a null field hashes as 0, and so toggling isSelected changes the
 * row's hash.
 */
package com.evtedor.livescores.presentation.ui.football.match.table.row

class MatchTableWeeksFilterRow(
        val title: String?,
        var isSelected: Boolean?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchTableWeeksFilterRow) return false

        if (title != other.title) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MatchTableWeeksFilterRow(title=$title, isSelected=$isSelected)"
    }
}
