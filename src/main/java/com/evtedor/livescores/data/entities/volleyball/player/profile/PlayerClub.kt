package com.evtedor.livescores.data.entities.volleyball.player.profile

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

/** One line of the player's club career: season, team and stats as the columns of clubTabNames. */
class PlayerClub(var columns: List<String>? = null, var teamId: String? = null) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<PlayerClub>()
    }
}
