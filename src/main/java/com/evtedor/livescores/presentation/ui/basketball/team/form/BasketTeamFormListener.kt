package com.evtedor.livescores.presentation.ui.basketball.team.form

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent

/** Told of a tap on a match of the team's form. */
interface BasketTeamFormListener {
    fun onBasketMatchClicked(basketMatchContent: BasketMatchContent)
}
