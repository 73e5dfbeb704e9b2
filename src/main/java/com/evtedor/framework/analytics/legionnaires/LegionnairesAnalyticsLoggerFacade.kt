/*
 * Reports a legionnaires page view under the caller's page name, and a tap on a player there as an
 * event carrying the player and match names.
 */
package com.evtedor.framework.analytics.legionnaires

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import javax.inject.Inject

class LegionnairesAnalyticsLoggerFacade @Inject constructor(private val mediator: AnalyticsLoggersMediator) {
    fun enterLegionnairesPage(pageName: String) = mediator.sendPageView(pageName)
    fun enterLegionnairesPlayerClickEvent(playerName: String, matchName: String) =
        mediator.event("Legionnaire_Player_Click", "player_name" to playerName, "match_local_name" to matchName)
}
