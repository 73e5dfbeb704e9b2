package com.evtedor.livescores.data.entities.shared.transferagendahomepage

/**
 * A transfer of the home page's transfer slider, with its like and dislike counts.
 */
data class TransferAgendaHomePageResponse(
    val id: String? = null,
    val like: Int? = null,
    val dislike: Int? = null
)
