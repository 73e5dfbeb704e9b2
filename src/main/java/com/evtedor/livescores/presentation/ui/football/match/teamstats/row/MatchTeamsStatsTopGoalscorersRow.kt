package com.evtedor.livescores.presentation.ui.football.match.teamstats.row

import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A top scorer at rank position; isCard when shown on the summary card. */
class MatchTeamsStatsTopGoalscorersRow(val isCard: Boolean, val position: Int, val teamStatContent: TeamStatContent?) : DisplayableItem
