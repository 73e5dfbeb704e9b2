package com.evtedor.livescores.presentation.ui.football.player.career.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** Column titles above the player's career seasons. */
class PlayerCareerHeaderRow : DisplayableItem
