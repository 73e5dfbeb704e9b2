package com.evtedor.livescores.presentation.ui.basketball.team.competitions

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent

/** Told of a tap on one of the team's competitions, or on its favourite star. */
interface BasketTeamCompetitionListener {
    fun onBasketCompetitionClicked(basketCompetitionContent: BasketCompetitionContent)
    fun onBasketCompetitionFavoriteChanged(basketCompetitionContent: BasketCompetitionContent?)
}
