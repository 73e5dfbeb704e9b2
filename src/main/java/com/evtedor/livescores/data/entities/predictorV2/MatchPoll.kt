package com.evtedor.livescores.data.entities.predictorV2

/** A match's poll as the polls feed sends it: one question, its outcomes with their vote counts. */
open class MatchPoll(
    val id: String? = null,
    val matchUuid: String? = null,
    val question: String? = null,
    val outcomes: List<Outcome>? = null,
    val totalVotes: Int = 0,
    val homeTeam: Team? = null,
    val awayTeam: Team? = null,
    val closed: Boolean = false
) {
    class Outcome(val id: String? = null, val name: String? = null, val count: Int = 0, val odd: String? = null)
    class Team(val id: String? = null, val name: String? = null)
}
