/*
 * Holds the values sent with LiveFact_Swipe; matchStatus may be null.
 */
package com.evtedor.framework.analytics.data.events

data class LiveFactEvent(
    val swipeNumber: String,
    val matchName: String,
    val competitionName: String,
    val matchStatus: String?
)
