package com.evtedor.livescores.data.entities.rugby.player

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

/** A player as the rugby match page shows him: the player of the match or a kicker. */
class Player(
    var playerId: String? = null,
    var playerName: String? = null,
    var teamId: String? = null,
    var teamName: String? = null
) : JsonParcelable {
    val name get() = playerName

    companion object {
        @JvmField
        val CREATOR = jsonCreator<Player>()
    }
}
