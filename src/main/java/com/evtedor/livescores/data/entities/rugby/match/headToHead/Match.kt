package com.evtedor.livescores.data.entities.rugby.match.headToHead

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

/** A past rugby match: full-time and half-time scores; wdl the result for the team it is listed under (W, D or L). */
class Match(
    var id: String? = null,
    var dateTime: String? = null,
    var status: Int? = null,
    var teamAName: String? = null,
    var teamBName: String? = null,
    var ftsA: Int? = null,
    var ftsB: Int? = null,
    var hts_A: Int? = null,
    var hts_B: Int? = null,
    var wdl: String? = null
) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<Match>()
    }
}
