package com.evtedor.livescores.analytics

import com.evtedor.framework.analytics.data.SportType
import com.evtedor.livescores.presentation.match.SportFilter

object FirebaseAnalyticsHelper {
    /** The sport of a home filter as analytics names it; filters of several sports give NONE. */
    @JvmStatic
    fun convertSportType(filter: SportFilter?): String = when (filter) {
        SportFilter.FOOTBALL -> SportType.FOOTBALL
        SportFilter.BASKETBALL -> SportType.BASKETBALL
        SportFilter.VOLLEYBALL -> SportType.VOLLEYBALL
        SportFilter.RUGBY -> SportType.RUGBY
        SportFilter.TENNIS -> SportType.TENNIS
        else -> SportType.NONE
    }.type
}
