/*
 * Lets a match page component receive an updated value of type T through updatePaper.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match

interface VolleyballMatchUpdatable<T> {
    fun updatePaper(t: T)
}
