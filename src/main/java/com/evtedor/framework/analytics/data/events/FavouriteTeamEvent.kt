package com.evtedor.framework.analytics.data.events

import com.evtedor.framework.analytics.data.EventLocation

data class FavouriteTeamEvent(val teamName: String, val teamId: String, val location: EventLocation) {
    companion object {
        /** For callers whose team may be unknown: a missing name or id is sent as "". */
        operator fun invoke(teamName: String?, teamId: String?, location: EventLocation) =
            FavouriteTeamEvent(teamName.orEmpty(), teamId.orEmpty(), location)
    }
}
