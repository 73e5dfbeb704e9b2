package com.evtedor.framework.analytics.data.events

import com.evtedor.framework.analytics.data.EventLocation

/** Ids the caller does not know are passed as "" (a home list row of the betting bulletin, say). */
data class FavouriteMatchEvent(
    val matchId: String?,
    val homeId: String?,
    val homeName: String?,
    val awayId: String?,
    val awayName: String?,
    val competitionName: String?,
    val competitionId: String?,
    val location: EventLocation
) {
    val matchName: String get() = "${homeName.orEmpty()} - ${awayName.orEmpty()}"
}
