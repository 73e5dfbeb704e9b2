package com.evtedor.livescores.presentation.ui.volleyball

/** A page of the volleyball team screen that takes the screen's content when it reloads. */
interface VolleyTeamUpdatable<T> {
    fun updatePaper(t: T)
}
