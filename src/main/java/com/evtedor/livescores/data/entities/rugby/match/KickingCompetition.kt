package com.evtedor.livescores.data.entities.rugby.match

import com.evtedor.livescores.data.entities.rugby.player.Player

/** One kick of the kicking competition: the kicking team (1 or 2), its kick number and the running totals. */
class KickingCompetition(
    var team: Int? = null,
    var player: Player? = null,
    var teamNumberKc: Int? = null,
    var isScored: Boolean? = null,
    var teamAShoot: Int? = null,
    var teamAScored: Int? = null,
    var teamBShoot: Int? = null,
    var teamBScored: Int? = null
)
