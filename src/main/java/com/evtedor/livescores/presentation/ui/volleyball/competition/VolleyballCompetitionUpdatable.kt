/*
 * Declares a contract for receiving an updated value of type T.
 */
package com.evtedor.livescores.presentation.ui.volleyball.competition

interface VolleyballCompetitionUpdatable<T> {
    fun updatePaper(paper : T)
}
