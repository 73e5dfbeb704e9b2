package com.evtedor.livescores.data.entities.football.match

import java.io.Serializable

/** Pressure of both teams in one minute of the match. */
data class Momentum(val home: Int, val away: Int, val period: Int, val minute: Int, val minuteExtra: Int?) : Serializable
