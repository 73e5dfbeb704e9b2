package com.evtedor.livescores.presentation.ui.football.player.clubs.row

import com.evtedor.livescores.domain.capabilities.football.player.PlayerTeamsContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** One club of the player's career; oddRowChange gives the zebra shading. */
data class PlayerClubsRow(val playerTeamsContent: PlayerTeamsContent, val oddRowChange: Boolean) : DisplayableItem
