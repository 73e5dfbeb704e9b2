/*
 * Receives an updated sports filter as a nullable string.
 */
package com.evtedor.livescores.presentation.ui.sportsOnTV

interface SportsFilterListener {
    fun updateSports(s: String?)
}
