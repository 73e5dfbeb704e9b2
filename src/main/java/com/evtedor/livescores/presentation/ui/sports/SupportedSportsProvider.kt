package com.evtedor.livescores.presentation.ui.sports

import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import javax.inject.Inject

/** Whether this build shows a sport at all, as its sport filter lists it. */
class SupportedSportsProvider @Inject constructor(private val sportFilterProvider: SportFilterProvider) {
    fun isSupported(sport: SportFilter) = sport in sportFilterProvider.defaultAvailableSport
}
