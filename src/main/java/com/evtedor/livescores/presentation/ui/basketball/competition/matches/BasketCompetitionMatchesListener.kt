/*
 * Callbacks for the competition matches list: one for a tap on a match, one for toggling its
 * favourite.
 */
package com.evtedor.livescores.presentation.ui.basketball.competition.matches

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent

interface BasketCompetitionMatchesListener {
    fun onBasketMatchClicked(basketMatchContent: BasketMatchContent?)
    fun onBasketMatchFavoriteChanged(basketMatchContent: BasketMatchContent?)
}
