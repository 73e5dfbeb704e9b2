package com.evtedor.livescores.presentation.ui.football.match.teamstats.row

import com.evtedor.livescores.domain.capabilities.football.stats.BothTeamStatContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** One stat with the home and away values; last closes its section. */
class TeamStatGenericRow(val bothTeamStatContent: BothTeamStatContent?, val last: Boolean = false) : DisplayableItem
