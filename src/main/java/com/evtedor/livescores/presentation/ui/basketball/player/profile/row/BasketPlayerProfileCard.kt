package com.evtedor.livescores.presentation.ui.basketball.player.profile.row

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerProfileContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The profile card of a player. */
class BasketPlayerProfileCard(val playerProfileContent: BasketPlayerProfileContent?) : DisplayableItem
