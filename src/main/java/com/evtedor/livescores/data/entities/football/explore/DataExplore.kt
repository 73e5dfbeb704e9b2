package com.evtedor.livescores.data.entities.football.explore

import com.evtedor.livescores.data.entities.football.player.Player
import com.evtedor.livescores.data.entities.shared.competition.Competition
import com.evtedor.livescores.data.entities.shared.team.Team

/** The explore and search answers: areas, an area's competitions, a competition's teams, found players. */
class DataExplore(
    var areas: List<ExploreArea?>? = null,
    var competitions: List<Competition?>? = null,
    var teams: List<Team?>? = null,
    var players: List<Player?>? = null
)

class ExploreArea(var id: Int? = null, var uuid: String? = null, var name: String? = null, var international: Boolean? = null)
