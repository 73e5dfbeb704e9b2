package com.evtedor.livescores.data.entities.rugby.competition

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

/** A match of the competition fixture; status as in RugbyMatch; round_winner/final_winner 1 or 2 for the side that went through. */
class Matche(
    var id: String? = null,
    var dateTime: String? = null,
    var status: Int? = null,
    var period: String? = null,
    var minute: Int? = null,
    var teamAId: String? = null,
    var teamAName: String? = null,
    var teamBId: String? = null,
    var teamBName: String? = null,
    var ftsA: Int? = null,
    var ftsB: Int? = null,
    var round_winner: Int? = null,
    var final_winner: Int? = null
) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<Matche>()
    }
}
