package com.evtedor.livescores.data.entities.shared.cotes_bootees

/** The boosted odds page, as HTML. */
data class CotesBooteesResponse(val content: String? = null)
