package com.evtedor.livescores.data.entities.volleyball.competition

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

/** A volleyball match as listed in a competition fixture: status 1 fixture, 2 playing, 3 played, 4 cancelled, 5 postponed; ftsA/ftsB the sets won, round_winner/final_winner 1 or 2 for the side that went through. */
class Matche(
    var id: String? = null,
    var dateTime: String? = null,
    var status: Int? = null,
    var period: String? = null,
    var teamAId: String? = null,
    var teamAName: String? = null,
    var teamBId: String? = null,
    var teamBName: String? = null,
    var ftsA: Int? = null,
    var ftsB: Int? = null,
    var round_winner: Int? = null,
    var final_winner: Int? = null
) : JsonParcelable, Comparable<Matche> {
    /** By kick-off time, "yyyy-MM-dd HH:mm:ss" sorting as text. */
    override fun compareTo(other: Matche) = (dateTime ?: "").compareTo(other.dateTime ?: "")

    companion object {
        @JvmField
        val CREATOR = jsonCreator<Matche>()
    }
}
