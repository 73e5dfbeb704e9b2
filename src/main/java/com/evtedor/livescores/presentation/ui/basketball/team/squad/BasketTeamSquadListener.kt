package com.evtedor.livescores.presentation.ui.basketball.team.squad

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent

/** Told of a tap on a squad player. */
interface BasketTeamSquadListener {
    fun onBasketPlayerClicked(basketPlayerContent: BasketPlayerContent)
}
