package com.evtedor.livescores.presentation.ui.football.match.teamstats.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The team name above its top scorers. */
class MatchTeamsStatsSubtitleRow(val subtitle: String?) : DisplayableItem
