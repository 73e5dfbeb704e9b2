/*
 * Holds the values sendFavOddEvent sends under an event name the caller chooses.
 */
package com.evtedor.framework.analytics.data.events

data class OddPushEvent(
    val sportType: String,
    val matchLocalName: String,
    val competitionLocalName: String,
    val competitionLocalId: String,
    val marketName: String
)
