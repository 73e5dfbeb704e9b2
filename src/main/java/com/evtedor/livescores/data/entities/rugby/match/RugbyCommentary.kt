package com.evtedor.livescores.data.entities.rugby.match

/** One live commentary line; [second] is the match clock in seconds. */
class RugbyCommentary(val commentary: String? = null, val second: Int? = null, val minuteExtra: Int? = null, val type: String? = null)
