package com.evtedor.livescores.presentation.ui.rugby.match.table

import com.evtedor.livescores.presentation.ui.rugby.match.table.delegate.RugbyTableFilterDelegate

/** Taps in the rugby match table: a team, a match, a game week or the total/home/away filter. */
interface RugbyMatchTableListener {
    fun onTeamClicked(teamId: String)
    fun onMatchClicked(matchId: String)
    fun onGameWeekSelected(week: Int)
    fun updateTable(enumFilter: RugbyTableFilterDelegate.EnumFilter)
}
