/*
 * Holds the competition, area and screen location that
 * DefaultEventsAnalyticsLogger.favouriteCompetition sends with fav_competition; the primary
 * constructor accepts only non-null Strings.
 */
package com.evtedor.framework.analytics.data.events

import com.evtedor.framework.analytics.data.EventLocation

data class FavouriteCompetitionEvent(
    val competitionName: String,
    val competitionId: String,
    val location: EventLocation,
    val areaId: String,
    val areaName: String
) {
    /**
     * Lets callers that hold nullable text build the event directly; location is not nullable and
     * must still be given.
     */
    companion object {
        /** A missing value is sent as "". */
        operator fun invoke(
            competitionName: String?,
            competitionId: String?,
            location: EventLocation,
            areaId: String?,
            areaName: String?
        ) = FavouriteCompetitionEvent(
            competitionName.orEmpty(), competitionId.orEmpty(), location, areaId.orEmpty(), areaName.orEmpty()
        )
    }
}
