package com.evtedor.livescores.presentation.ui.football.player.clubs.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** Column titles above the player's clubs. */
class PlayerClubsHeaderRow : DisplayableItem
