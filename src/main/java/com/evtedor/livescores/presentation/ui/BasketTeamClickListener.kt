package com.evtedor.livescores.presentation.ui

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent

/** Told of a tap on a basketball team. */
fun interface BasketTeamClickListener {
    fun onTeamClick(content: BasketTeamContent?)
}
