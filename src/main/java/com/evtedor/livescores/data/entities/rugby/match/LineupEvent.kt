package com.evtedor.livescores.data.entities.rugby.match

/** One kind of event of a player in the lineup, with how many times it happened. */
class LineupEvent(var event: Event, var count: Int? = null)
