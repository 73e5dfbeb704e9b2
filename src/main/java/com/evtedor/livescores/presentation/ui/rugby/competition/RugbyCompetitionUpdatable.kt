/*
 * Defines a generic contract for objects that accept data of type T.
 */
package com.evtedor.livescores.presentation.ui.rugby.competition

interface RugbyCompetitionUpdatable<T> {
    fun updatePaper(data: T)
}
