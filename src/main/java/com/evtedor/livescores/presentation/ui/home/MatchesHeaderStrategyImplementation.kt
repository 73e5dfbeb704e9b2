/*
 * Builds a header that is always one NonBettingTopNavigationRow, which carries the calendar, sport
 * picker, banner, ads, live and news flags from the caller. The feature queries return fixed
 * answers. News slider ads and the toolbar calendar are always on. The outside second MPU and the
 * multi-sport picker are always off.
 */
package com.evtedor.livescores.presentation.ui.home

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.home.row.NonBettingTopNavigationRow

class MatchesHeaderStrategyImplementation : MatchesHeaderStrategy {
    override fun generateMatchesListRow(
        isLive: Boolean,
        calendarSelectedPosition: Int,
        haveCalendar: Boolean,
        showCalendarFramePreRequisite: Int,
        matchesNeeded: Boolean,
        betRadarAvailable: Boolean,
        hasAdsLayout: Boolean,
        newsAvailable: Boolean,
        hasBanner: Boolean,
        sportPickerNode : SportFilter,
        hasNonOlympicHeader : Boolean,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        languageHelper: LanguageHelper,
        branchColor: String
    ): MutableList<DisplayableItem> {
        // The list is fresh on every call, so callers may change it without affecting later
        // results.
        val params = mutableListOf<DisplayableItem>()

        // Constructor arguments are positional, and their order here differs from the parameter
        // order of generateMatchesListRow, so any change must follow NonBettingTopNavigationRow's
        // own parameter list.
        params.add(
            NonBettingTopNavigationRow(
                calendarSelectedPosition,
                matchesNeeded,
                haveCalendar,
                showCalendarFramePreRequisite,
                sportPickerNode,
                hasNonOlympicHeader,
                branchColor,
                hasBanner,
                betRadarAvailable,
                hasAdsLayout,
                isLive,
                newsAvailable
            )
        )

        return params
    }

    override fun hasNewsSliderAds(): Boolean = true
    override fun hasMpuSecondOutside(): Boolean = false
    /**
     * Ignores outside and answers true in every case.
     */
    override fun haveToolbarCalendar(outside: Boolean): Boolean = true
    override fun isMultiSportPicker(): Boolean = false
}
