package com.evtedor.livescores.presentation.ui.basketball.player.domestic.row

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerDomesticContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A season of the player in a domestic league. */
class BasketDomesticLeagueRow(val domesticContent: BasketPlayerDomesticContent) : DisplayableItem
