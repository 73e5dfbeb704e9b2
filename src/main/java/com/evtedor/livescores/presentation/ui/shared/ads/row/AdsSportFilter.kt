package com.evtedor.livescores.presentation.ui.shared.ads.row

import com.evtedor.livescores.presentation.match.SportFilter

/**
 * The sport name ads are targeted with; the live tab counts as football.
 */
object AdsSportFilter {
    @JvmStatic
    fun getAdsSportFilterValue(sportFilter: SportFilter): String? = when (sportFilter) {
        SportFilter.FOOTBALL, SportFilter.LIVE -> "Football"
        SportFilter.BASKETBALL -> "Basketball"
        SportFilter.TENNIS -> "Tennis"
        SportFilter.VOLLEYBALL -> "Volleyball"
        SportFilter.RUGBY -> "Rugby"
        else -> null
    }
}
