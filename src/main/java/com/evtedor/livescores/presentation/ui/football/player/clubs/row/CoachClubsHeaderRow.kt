package com.evtedor.livescores.presentation.ui.football.player.clubs.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** Column titles above the clubs the person coached. */
class CoachClubsHeaderRow : DisplayableItem
