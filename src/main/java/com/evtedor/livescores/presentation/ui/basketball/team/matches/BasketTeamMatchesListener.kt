package com.evtedor.livescores.presentation.ui.basketball.team.matches

import com.evtedor.livescores.data.entities.basketball.match.MatchForSeason

/** Told of a tap on a match or on a competition heading of the team's matches. */
interface BasketTeamMatchesListener {
    fun onBasketMatchClicked(match: MatchForSeason)
    fun onCompetitionClicked(competitionUuid: String, competitionName: String)
}
