/*
 * Reports the transfer agenda: a page view under a name the caller gives, and taps on its official
 * and rumor entries, reports, player icons and videos. The last three carry the player's name.
 */
package com.evtedor.framework.analytics.report

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import javax.inject.Inject

/** The transfer agenda list. */
class ReportAnalyticsLoggerFacade @Inject constructor(private val mediator: AnalyticsLoggersMediator) {
    /**
     * Sends a page view under the caller's page name, the same call the ranking facade's method of
     * this name makes.
     */
    fun enterRankingPage(pageName: String) = mediator.sendPageView(pageName)
    fun onTransferAgendaOfficialClick() = mediator.event("TransferAgenda_Official_Click")
    fun onTransferAgendaRumorClick() = mediator.event("TransferAgenda_Rumor_Click")
    fun onTransferReportClick(playerName: String) = mediator.event("TransferAgenda_Report_Click", "player_name" to playerName)
    fun onTransferReportPlayerIconClick(playerName: String) =
        mediator.event("TransferAgenda_Player_Click", "player_name" to playerName)
    fun onTransferVideoClick(playerName: String) = mediator.event("TransferAgenda_Video_Click", "player_name" to playerName)
}
