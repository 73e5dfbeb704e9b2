package com.evtedor.livescores.domain.capabilities.football.match

/** The user's vote in a match poll's market. */
class MatchPollMarketAnswer(val matchUuid: String?, val market: String?, val answerId: String?)
