package com.evtedor.livescores.domain.capabilities.football.match

/** A changed odd from the odds socket: the outcome and its new value. */
class OddContent(val matchId: String, val outcomeId: String, val odd: String)
