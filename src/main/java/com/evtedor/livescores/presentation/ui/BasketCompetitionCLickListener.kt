package com.evtedor.livescores.presentation.ui

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent

/** Told of a tap on a basketball competition. */
fun interface BasketCompetitionCLickListener {
    fun onCompetitionClick(content: BasketCompetitionContent)
}
