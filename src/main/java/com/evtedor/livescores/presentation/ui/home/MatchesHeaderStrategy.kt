/*
 * Defines how the matches list builds its header rows and answers layout questions about the home
 * screen. generateMatchesListRow turns screen state flags, the sport picker node and branch color
 * into a mutable list of rows. The four Boolean queries let callers decide on news slider ads, a
 * second MPU slot, a toolbar calendar and a multi-sport picker.
 */
package com.evtedor.livescores.presentation.ui.home

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager

interface MatchesHeaderStrategy {
    /**
     * Returns a MutableList so callers can append further rows after the header.
     */
    fun generateMatchesListRow(
        isLive : Boolean,
        calendarSelectedPosition: Int,
        haveCalendar: Boolean,
        showCalendarFramePreRequisite: Int,
        matchesNeeded: Boolean,
        betRadarAvailable : Boolean,
        hasAdsLayout: Boolean,
        newsAvailable : Boolean,
        hasBanner: Boolean,
        sportPickerNode : SportFilter,
        hasNonOlympicHeader : Boolean,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        languageHelper: LanguageHelper,
        branchColor: String
    ) : MutableList<DisplayableItem>

    fun hasNewsSliderAds(): Boolean
    fun hasMpuSecondOutside() : Boolean
    fun haveToolbarCalendar(outside: Boolean) : Boolean
    fun isMultiSportPicker() : Boolean
}
