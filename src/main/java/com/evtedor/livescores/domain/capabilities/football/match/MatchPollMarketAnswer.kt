package com.evtedor.livescores.domain.capabilities.football.match

/** The outcome a user voted for in one market of a match poll. */
class MatchPollMarketAnswer(val matchUuid: String?, val market: String?, val answerId: String?)
