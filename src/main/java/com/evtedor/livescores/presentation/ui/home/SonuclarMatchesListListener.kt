/*
 * Extends MatchesListener with four callbacks: sport filter, ordering by time, iddaa filter and
 * bulten.
 */
package com.evtedor.livescores.presentation.ui.home

interface SonuclarMatchesListListener : MatchesListener {
    fun onSportFilterClicked()

    fun onMatchesOrderByTimeClicked()

    fun iddaaFilterClicked()

    fun onBultenClicked()
}
