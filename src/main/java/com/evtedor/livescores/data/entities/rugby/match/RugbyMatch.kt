/*
 * Holds one rugby match and parcels it as its JSON through JsonParcelable. Several constructor
 * parameters are plain parameters, not properties, and are copied into differently named
 * properties. For example, hasBookings is stored in hasBet and teamAName in teamA. Gson writes
 * fields, so the parcelled JSON and any JSON parsed back use the property names, such as hasBet,
 * teamA and sd_A.
 */
package com.evtedor.livescores.data.entities.rugby.match

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator
import com.evtedor.livescores.data.entities.shared.match.HeaderImage

/**
 * A rugby match of the feed. status: 1 fixture, 2 playing, 3 played, 4 cancelled, 5 postponed,
 * 6 suspended, 7 awarded; period "1" to "12" while playing (see RugbyMatchContent).
 */
class RugbyMatch(
    var dateTime: String? = null,
    var competitionId: String? = null,
    var ftsA: Int? = null,
    var ftsB: Int? = null,
    hasBookings: Boolean? = null,
    var hasLiveBet: Boolean? = null,
    var id: String? = null,
    var teamAId: String? = null,
    var teamBId: String? = null,
    var period: String? = null,
    var round: String? = null,
    var status: Int? = null,
    teamAName: String? = null,
    teamBName: String? = null,
    matchDate: String? = null,
    lastRequest: String? = null,
    var minute: Int? = null,
    var etsA: Int? = null,
    var etsB: Int? = null,
    sdA: Int? = null,
    sdB: Int? = null,
    var headerImages: List<HeaderImage>? = null
) : JsonParcelable {
    /**
     * Seeded only when the constructor gets hasBookings; after a parcel round trip its value comes
     * from the JSON key hasBet.
     */
    var hasBet: Boolean? = hasBookings
    var teamA: String? = teamAName
    var teamB: String? = teamBName
    var eventDate: String? = matchDate
    var dataCached: String? = lastRequest
    var sd_A: Int? = sdA
    var sd_B: Int? = sdB
    /**
     * These four have no constructor parameter, so they start null and get a value only from code
     * or from matching JSON keys.
     */
    var hasVideo: Boolean? = null
    var finalWinner: Int? = null
    var roundWinner: Int? = null
    var headerBgUrl: String? = null

    companion object {
        @JvmField
        val CREATOR = jsonCreator<RugbyMatch>()
    }
}
