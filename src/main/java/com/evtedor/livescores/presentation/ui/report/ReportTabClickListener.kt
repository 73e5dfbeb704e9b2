package com.evtedor.livescores.presentation.ui.report

import androidx.fragment.app.FragmentManager
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent

/** Taps in the transfer agenda: tabs, teams, players and their reports and videos. */
interface ReportTabClickListener {
    /** selectedTabText is the tab's title, selectedIndex its position from 0. */
    fun updateReport(selectedTabText: String, selectedIndex: Int)

    fun onTeamClicked(content: TeamContent?, manager: FragmentManager?)

    /** hasReport: the player has a transfer report; the last flag is passed on to the player page. */
    fun onPlayerClicked(content: PlayerContent?, manager: FragmentManager?, b: Boolean, b1: Boolean)

    fun onTransferReportClick(playerName: String)

    fun onTransferReportPlayerIconClick(playerName: String)

    fun onTransferVideoClick(playerName: String)

    fun onTransferAgendaOfficialClick()

    fun onTransferAgendaRumorClick()
}
