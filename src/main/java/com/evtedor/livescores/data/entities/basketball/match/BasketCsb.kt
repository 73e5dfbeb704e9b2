package com.evtedor.livescores.data.entities.basketball.match

import java.io.Serializable

/** The live match-cast player of a basketball match: its url and aspect ratio. */
data class BasketCsb(val url: String?, val ratio: Float) : Serializable
