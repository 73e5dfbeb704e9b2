package com.evtedor.livescores.presentation.ui.football.match.teamstats.row

import com.evtedor.livescores.domain.capabilities.football.stats.BothTeamStatContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** One stat drawn as a home/away comparison; isCard when shown on the summary card. */
class TeamStatCompareRow(val bothTeamStatContent: BothTeamStatContent?, val isCard: Boolean = false) : DisplayableItem
