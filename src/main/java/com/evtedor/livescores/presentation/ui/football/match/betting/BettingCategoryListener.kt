package com.evtedor.livescores.presentation.ui.football.match.betting

/**
 * Told of the betting header's choices: a category tab (pre-match or live row) and the live switch.
 */
interface BettingCategoryListener {
    fun onCategoryTabSelected(position: Int)
    fun onLiveSwitchChanged(isChecked: Boolean)
}
