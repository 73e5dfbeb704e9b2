package com.evtedor.livescores.presentation.ui.volleyball.match

interface VolleyballMatchUpdatable<T> {
    /**
     * t may be null, and implementations must accept it.
     */
    fun updatePaper(t: T?)
}
