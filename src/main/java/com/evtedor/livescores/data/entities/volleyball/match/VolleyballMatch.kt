package com.evtedor.livescores.data.entities.volleyball.match

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator
import com.evtedor.livescores.data.entities.shared.match.HeaderImage

/**
 * A volleyball match of the feed. status: 1 fixture, 2 playing, 3 played, 4 cancelled,
 * 5 postponed; period "1" to "11" is the set being played. ftsA/ftsB and fsA/fsB are the sets won,
 * setA/setB the points of the current set, s1A..s6B the points of each set.
 */
class VolleyballMatch(
    var dateTime: String? = null,
    var competitionId: String? = null,
    var ftsA: Int? = null,
    var ftsB: Int? = null,
    var hasBet: Boolean? = null,
    var hasLiveBet: Boolean? = null,
    var id: String? = null,
    var teamAId: String? = null,
    var teamBId: String? = null,
    var period: String? = null,
    var round: String? = null,
    var setA: Int? = null,
    var setB: Int? = null,
    var status: Int? = null,
    var teamA: String? = null,
    var teamB: String? = null,
    var fsA: Int? = null,
    var fsB: Int? = null,
    var s1A: Int? = null,
    var s1B: Int? = null,
    var s2A: Int? = null,
    var s2B: Int? = null,
    var s3A: Int? = null,
    var s3B: Int? = null,
    var s4A: Int? = null,
    var s4B: Int? = null,
    var s5A: Int? = null,
    var s5B: Int? = null,
    var s6A: Int? = null,
    var s6B: Int? = null,
    var eventDate: String? = null,
    var dataCached: String? = null,
    var headerImages: List<HeaderImage>? = null
) : JsonParcelable {
    var hasVideo: Boolean? = null
    var finalWinner: Int? = null
    var roundWinner: Int? = null
    var headerBgUrl: String? = null

    companion object {
        @JvmField
        val CREATOR = jsonCreator<VolleyballMatch>()
    }
}
