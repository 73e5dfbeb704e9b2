package com.evtedor.livescores.data.entities.football.match

import java.io.Serializable

/** The live match-cast player: its url and aspect ratio, plain and with statistics. */
data class Csb(val url: String?, val ratio: Float, val urlWithStats: String?, val ratioWithStats: Float) : Serializable
