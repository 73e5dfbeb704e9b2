/*
 * Reports which team's line-up was picked, as a LineUpTeamType.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.lineup

interface RugbyTeamLineUpSelector {
    fun onTeamClick(lineUpTeamType: LineUpTeamType)
}
