package com.evtedor.livescores.domain.capabilities.football.match

/** A changed odd from the betting room's socket: the outcome, its new value and whether it is open. */
class OddContentV2(val outcomeId: String, val odd: String, val isActive: Boolean)
