/*
 * Holds the values sent with LiveFact_Fav; competitionId may be null.
 */
package com.evtedor.framework.analytics.data.events

data class LiveFactFavEvent(
    val statType: String,
    val matchName: String,
    val competitionName: String,
    val competitionId: String?
)
