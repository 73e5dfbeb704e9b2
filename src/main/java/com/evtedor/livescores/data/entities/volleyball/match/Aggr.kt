package com.evtedor.livescores.data.entities.volleyball.match

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

/** The aggregate of a two-legged tie: the other leg's id and the sets won on aggregate. */
class Aggr(
    var id: String? = null,
    var teamAName: String? = null,
    var teamBName: String? = null,
    var fsA: Int? = null,
    var fsB: Int? = null
) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<Aggr>()
    }
}
