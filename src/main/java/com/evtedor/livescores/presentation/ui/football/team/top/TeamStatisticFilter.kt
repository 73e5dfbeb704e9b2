/*
 * Pairs a statistic's display label with the list index of its header row.
 */
package com.evtedor.livescores.presentation.ui.football.team.top

data class TeamStatisticFilter(
    val filterValue: String,
    val scrollIndex: Int
)
