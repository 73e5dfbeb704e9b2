package com.evtedor.livescores.data.entities.volleyball.stats

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

/** The match statistics: team stats per tab (overall, then each set) and the players' stats. */
class VolleyballMatchStats(
    var teamStatsTabs: List<String>? = null,
    var teamStats: List<TeamStats?>? = null,
    var playerStatsNames: List<String>? = null,
    var playerStats: PlayerStats? = null
) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<VolleyballMatchStats>()
    }
}
