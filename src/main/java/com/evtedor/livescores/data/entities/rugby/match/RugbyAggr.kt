package com.evtedor.livescores.data.entities.rugby.match

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

/** The aggregate of a two-legged tie: the other leg's id and the points on aggregate. */
class RugbyAggr(
    var id: String? = null,
    var teamAName: String? = null,
    var teamBName: String? = null,
    var ftsA: Int? = null,
    var ftsB: Int? = null
) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<RugbyAggr>()
    }
}
