/*
 * Receives user actions from the match betting list's delegates: header collapse, partner card,
 * category and selection picks, the switch and odd clicks. Only the odd info header click has a
 * default empty body, so implementers may skip it.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting

import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingOddModel

interface MatchBettingMedListener {
  fun onBettingHeaderClick(headerId: Int, collapsed: Boolean)
  fun onBettingPartnerCardClick()
  fun onBettingCategorySelected(groupPosition: Int, selectedSubcategoryPosition: Int)
  fun onBettingSelectionSelected(oddPosition: Int, selectedOddSelectionPosition: Int)
  fun onBettingSwitchClick(status: Boolean)
  fun onBettingOddClick(oddClickedData: BettingOddModel)

    // ODD INFO HEADER
    fun onBettingOddInfoHeaderClick(collapsed: Boolean) { }

}
