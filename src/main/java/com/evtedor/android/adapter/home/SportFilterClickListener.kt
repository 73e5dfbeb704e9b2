/*
 * Callbacks the sport filter card raises for a new sport filter and its other buttons.
 */
package com.evtedor.android.adapter.home

import com.evtedor.livescores.presentation.match.SportFilter

/** Clicks on the sport filter card. */
interface SportFilterClickListener {
    fun onSportFilterChanged(sportFilter: SportFilter)

    fun liveIddaaSelection()

    fun navigateToAreaSelector()

    fun navigateToCoupons()

    fun fireFilterSelection()
}
