package com.evtedor.livescores.presentation.ui.volleyball.player.clubs.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The line under the clubs or national-team career table that says what it counts. */
class VolleyballPlayerClubsExplanationRow(val text: String) : DisplayableItem
