package com.evtedor.livescores.presentation.ui.football.match.teamstats.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The section spinner at the top of the tab. */
class TeamStatFilterRow : DisplayableItem
