/*
 * Value holder pairing a statistic filter value with a scroll index; equality, hashing and the
 * text form all use both fields, so two filters match only when both agree.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic

class CompetitionStatisticFilter(val filterValue: String, val scrollIndex: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompetitionStatisticFilter) return false
        if (filterValue != other.filterValue) return false
        if (scrollIndex != other.scrollIndex) return false
        return true
    }

    override fun hashCode(): Int {
        return 31 * filterValue.hashCode() + scrollIndex
    }

    override fun toString(): String {
        return "CompetitionStatisticFilter(filterValue=$filterValue, scrollIndex=$scrollIndex)"
    }
}
