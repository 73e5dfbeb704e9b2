package com.evtedor.livescores.data.entities.rugby.match

import com.evtedor.livescores.data.entities.rugby.player.Player

/** Both teams' lineups and the player of the match. */
class RugbyLineups(var teamA: RugbyLineupTeam? = null, var teamB: RugbyLineupTeam? = null, var player: Player? = null)

class RugbyLineupTeam(
    var starters: List<RugbyLineupPlayer>? = null,
    var subs: List<RugbyLineupPlayer>? = null,
    var coach: RugbyCoach? = null
)
