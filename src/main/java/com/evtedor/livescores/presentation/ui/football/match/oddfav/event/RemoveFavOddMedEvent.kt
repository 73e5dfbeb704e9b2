/*
 * Event carrying an outcome id, posted when an already selected odd cell is tapped.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav.event

data class RemoveFavOddMedEvent(val outcomeId: Int) : MedEvent
