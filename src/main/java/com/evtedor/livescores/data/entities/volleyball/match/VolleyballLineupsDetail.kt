package com.evtedor.livescores.data.entities.volleyball.match

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

/** The lineups of both teams; lineupDetailNames are the titles of a player's detail fields. */
class VolleyballLineupsDetail(
    var teamA: VolleyballLineupTeam? = null,
    var teamB: VolleyballLineupTeam? = null,
    var lineupDetailNames: List<String>? = null
) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<VolleyballLineupsDetail>()
    }
}

class VolleyballLineupTeam(var players: List<VolleyballPlayer>? = null, var coachName: String? = null)
