package com.evtedor.livescores.data.entities.volleyball.team

/** A volleyball team with its squad; each player's columns follow columnNames. */
class VolleyballTeam(
    var id: String? = null,
    var name: String? = null,
    var season: String? = null,
    var seasons: List<String>? = null,
    var columnNames: List<String>? = null,
    var players: List<Player>? = null,
    var coach: Coach? = null
)

class Coach(var id: String? = null, var name: String? = null, var nationalityId: String? = null)
