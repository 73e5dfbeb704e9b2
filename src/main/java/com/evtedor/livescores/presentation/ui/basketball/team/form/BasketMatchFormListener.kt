package com.evtedor.livescores.presentation.ui.basketball.team.form

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent

/** Told of a tap on a match of a match page's form list. */
interface BasketMatchFormListener {
    fun onBasketMatchClicked(basketMatchContent: BasketMatchContent)
}
