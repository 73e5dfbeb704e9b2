package com.evtedor.livescores.presentation.ui.volleyball.match.table

import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballTableFilterDelegate

/** Taps in a volleyball table: a game week, a team, a match, or the total/home/away filter. */
interface VolleyballMatchTableListener {
    fun onGameWeekSelected(gameWeek: Int, position: Int)
    fun onMatchClicked(matchId: String)
    fun onTeamClicked(teamId: String)
    fun updateTable(enumFilter: VolleyballTableFilterDelegate.EnumFilter)
}
