package com.evtedor.livescores.domain.capabilities.football.favorite

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent

/** The user's favourite competitions, teams and players as the server resolved their ids. */
class FavoriteContent(
    val competitionContents: List<CompetitionContent> = emptyList(),
    val teamContents: List<TeamContent> = emptyList(),
    val playerContents: List<PlayerContent> = emptyList()
)
