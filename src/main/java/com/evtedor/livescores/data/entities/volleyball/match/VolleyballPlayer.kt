package com.evtedor.livescores.data.entities.volleyball.match

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

/** A player of a lineup; detail holds the values named by VolleyballLineupsDetail.lineupDetailNames. */
class VolleyballPlayer(
    var id: String? = null,
    var name: String? = null,
    var detail: List<String>? = null
) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<VolleyballPlayer>()
    }
}
