package com.evtedor.livescores.data.entities.rugby.match

/**
 * The scores of a rugby match (/scores): full time, extra time and sudden death, the clock, the
 * scoring events and the kicking competition. status and period as in RugbyMatch.
 */
class RugbyScores(
    var status: Int? = null,
    var period: String? = null,
    var minute: Int? = null,
    var ftsA: Int? = null,
    var ftsB: Int? = null,
    var etsA: Int? = null,
    var etsB: Int? = null,
    var sd_A: Int? = null,
    var sd_B: Int? = null,
    var events: List<Event>? = null,
    var kicking_competition: List<KickingCompetition>? = null
)
