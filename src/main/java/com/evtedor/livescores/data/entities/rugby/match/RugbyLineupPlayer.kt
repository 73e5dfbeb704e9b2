/*
 * Holds one lineup player and parcels it as its own JSON through JsonParcelable, with CREATOR
 * parsing that JSON back into a RugbyLineupPlayer.
 */
package com.evtedor.livescores.data.entities.rugby.match

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

class RugbyLineupPlayer(
    var id: String? = null,
    var name: String? = null,
    var number: Int? = null,
    var nationality_id: String? = null,
    var isCaptain: Boolean? = null
) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<RugbyLineupPlayer>()
    }
}
