package com.evtedor.livescores.presentation.ui.football.team.socios.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A fan token tile of the team's page: its image, opening clickUrl when tapped. */
data class TeamSociosRow(val imageUrl: String?, val clickUrl: String?) : DisplayableItem
