package com.evtedor.livescores.presentation.ui.home.row.horse_racing

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The horse racing page shown in the home list, with the pixel height left for it. */
data class HorseRacingRow(val horseRacingWebUrl: String, val screenHeight: Int) : DisplayableItem
