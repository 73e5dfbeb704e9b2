/*
 * Receives taps from a rugby competition table: a team, a game week chosen within a group, and a
 * change of table filter.
 */
package com.evtedor.livescores.presentation.ui.rugby.competition.tables

import com.evtedor.livescores.presentation.ui.rugby.competition.tables.delegate.RugbyCompetitionTableFilterDelegate

interface RugbyCompetitionMatchTableListener {
    fun onTeamClicked(teamId: String)
    fun onGameWeekSelected(gameWeekNumber: Int, groupNumber: Int)
    fun updateTable(enumFilter: RugbyCompetitionTableFilterDelegate.EnumFilter)
}
