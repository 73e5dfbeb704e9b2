package com.evtedor.livescores.presentation.ui.atmosphere

/** Taps in the atmosphere list: a post, and the like of a post (by its id). */
interface MatchAtmosphereListener {
    fun onClickedAddButton()

    fun onClickLike(eventId: Int)

    fun onClickUnlike(eventId: Int)
}
