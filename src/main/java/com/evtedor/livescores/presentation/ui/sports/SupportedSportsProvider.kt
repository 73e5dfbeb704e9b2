package com.evtedor.livescores.presentation.ui.sports

import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import javax.inject.Inject

/** The app's sports that the explore search covers (those it has search feeds for). */
class SupportedSportsProvider @Inject constructor(private val sportFilterProvider: SportFilterProvider) {

    val supportedSports: List<SportFilter>
        get() = sportFilterProvider.defaultAvailableSport.filter { it in SEARCHABLE }

    fun isSupported(sport: SportFilter) = sport in supportedSports

    private companion object {
        val SEARCHABLE = listOf(SportFilter.FOOTBALL, SportFilter.BASKETBALL, SportFilter.VOLLEYBALL)
    }
}
