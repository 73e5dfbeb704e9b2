package com.evtedor.matches.converter

import org.joda.time.LocalDate

/** Puts the given date first; other dates keep calendar order. */
class FavourGivenDateComparator(private val favoured: LocalDate) : Comparator<LocalDate> {
    override fun compare(first: LocalDate, second: LocalDate) = when {
        first == second -> 0
        first == favoured -> -1
        second == favoured -> 1
        else -> first.compareTo(second)
    }
}
