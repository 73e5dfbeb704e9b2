package com.evtedor.livescores.data.entities.volleyball.player.profile

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

/** One line of the player's national-team career: season, team and stats as the columns of clubTabNames. */
class PlayerNationalTeam(var columns: List<String>? = null, var teamId: String? = null) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<PlayerNationalTeam>()
    }
}
