package com.evtedor.livescores.data.entities.shared.transferagendahomepage

/** The user's vote on a transfer: like (true) or dislike (false). */
data class LikeDislikeObject(val agendaId: String?, val flag: Boolean)
