/*
 * Declares the three per-screen sport lists and, as default methods, decides whether a previously
 * chosen filter can be kept on a screen. A filter survives only if that screen's list contains it;
 * otherwise SportFilter.defaultSport is returned.
 */
package com.evtedor.livescores.presentation.ui.sport

import com.evtedor.livescores.presentation.match.SportFilter

interface SportFilterProvider {
    val homePageAvailableSports: List<SportFilter>
    val bettingPageAvailableSports: List<SportFilter>
    val defaultAvailableSport: List<SportFilter>


    /**
     * Example: in a non-med build HORSE_RACING_MED is not in the home list, so defaultSport comes
     * back.
     */
    fun getHomePageRetainSportFilter(retainSportFilter: SportFilter): SportFilter {
        return when (homePageAvailableSports.contains(retainSportFilter)) {
            true -> retainSportFilter
            false -> SportFilter.defaultSport
        }
    }

    fun getBettingPageRetainSportFilter(retainSportFilter: SportFilter): SportFilter {
        return when (bettingPageAvailableSports.contains(retainSportFilter)) {
            true -> retainSportFilter
            false -> SportFilter.defaultSport
        }
    }

    /**
     * TENNIS falls back here even though the home page keeps it, because defaultAvailableSport
     * lacks TENNIS.
     */
    fun getDefaultRetainSportFilter(retainSportFilter: SportFilter): SportFilter {
        return when (defaultAvailableSport.contains(retainSportFilter)) {
            true -> retainSportFilter
            false -> SportFilter.defaultSport
        }
    }
}
