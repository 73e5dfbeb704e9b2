/*
 * Fields of a betting promo event: match, competition, location and cotes type.
 */
package com.evtedor.framework.analytics.data.events

data class BettingMedPromoEvent(
    val matchStatus: String,
    val matchLocalName: String,
    val competitionLocalName: String,
    val actionLocation: String,
    val cotesType: String
)
