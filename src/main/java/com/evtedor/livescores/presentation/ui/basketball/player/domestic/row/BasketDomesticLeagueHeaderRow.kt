package com.evtedor.livescores.presentation.ui.basketball.player.domestic.row

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** Opens a team's seasons in the domestic league list. */
class BasketDomesticLeagueHeaderRow(val teamContent: BasketTeamContent?) : DisplayableItem
