/*
 * Supplies the sport filters offered on the betting page, the home page and the default screens,
 * choosing between two fixed lists per screen according to appVariants.isMed. Each getter builds a
 * new list every time it is read, so callers never share or change a stored list. The med lists
 * add RUGBY to every screen, and also HORSE_RACING_MED to the home and default screens. The retain
 * methods inherited from SportFilterProvider check membership against exactly these lists.
 */
package com.evtedor.livescores.presentation.ui.sport

import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.presentation.match.SportFilter
import javax.inject.Inject

class SonuclarSportFilterProvider @Inject constructor(private val appVariants: AppVariants) : SportFilterProvider {
    /**
     * LIVE appears only in the betting lists; the med variant adds RUGBY after BASKETBALL, giving
     * six entries instead of five.
     */
    override val bettingPageAvailableSports: List<SportFilter>
        get() = if (appVariants.isMed) {
            listOf(SportFilter.FOOTBALL, SportFilter.BASKETBALL, SportFilter.RUGBY, SportFilter.VOLLEYBALL, SportFilter.TENNIS, SportFilter.LIVE)
        } else {
            listOf(SportFilter.FOOTBALL, SportFilter.BASKETBALL, SportFilter.VOLLEYBALL, SportFilter.TENNIS, SportFilter.LIVE)
        }

    /**
     * Only the home lists contain FOOTBALL_AND_BASKETBALL; the med list has eight entries, and the
     * other list has six.
     */
    override val homePageAvailableSports: List<SportFilter>
        get() = if (appVariants.isMed) {
            listOf(
                SportFilter.FOOTBALL,
                SportFilter.BASKETBALL,
                SportFilter.FOOTBALL_AND_BASKETBALL,
                SportFilter.TENNIS,
                SportFilter.FORMULA_1,
                SportFilter.RUGBY,
                SportFilter.VOLLEYBALL,
                SportFilter.HORSE_RACING_MED
            )
        } else {
            listOf(
                SportFilter.FOOTBALL,
                SportFilter.BASKETBALL,
                SportFilter.FOOTBALL_AND_BASKETBALL,
                SportFilter.TENNIS,
                SportFilter.FORMULA_1,
                SportFilter.VOLLEYBALL,
            )
        }

    /**
     * Unlike the home lists these leave out TENNIS and FOOTBALL_AND_BASKETBALL, giving six med
     * entries against four.
     */
    override val defaultAvailableSport: List<SportFilter>
        get() = if (appVariants.isMed) {
            listOf(
                SportFilter.FOOTBALL,
                SportFilter.BASKETBALL,
                SportFilter.FORMULA_1,
                SportFilter.RUGBY,
                SportFilter.VOLLEYBALL,
                SportFilter.HORSE_RACING_MED
            )
        } else {
            listOf(
                SportFilter.FOOTBALL,
                SportFilter.BASKETBALL,
                SportFilter.FORMULA_1,
                SportFilter.VOLLEYBALL,
            )
        }
}
