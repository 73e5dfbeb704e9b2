package com.evtedor.livescores.presentation.ui.basketball.match.headtohead

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent

/** Told of a tap on a match or a team of the head-to-head tab. */
interface BasketMatchHeadToHeadListener {
    fun onMatchClicked(content: BasketMatchContent?)
    fun onTeamClicked(team: BasketTeamContent?)
}
