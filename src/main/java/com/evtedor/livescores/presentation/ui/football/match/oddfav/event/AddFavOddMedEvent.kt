/*
 * Event carrying an outcome id, posted when an unselected odd cell is tapped.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav.event

data class AddFavOddMedEvent(val outcomeId: Int) : MedEvent
