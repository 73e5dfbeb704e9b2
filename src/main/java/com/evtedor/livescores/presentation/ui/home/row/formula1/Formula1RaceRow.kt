package com.evtedor.livescores.presentation.ui.home.row.formula1

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The race-day page shown in the home list, with the pixel height left for it. */
data class Formula1RaceRow(val raceWebUrl: String, val screenHeight: Int) : DisplayableItem
