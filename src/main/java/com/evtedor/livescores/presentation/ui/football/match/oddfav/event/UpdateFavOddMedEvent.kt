/*
 * Event pairing an outcome id with a value string for that outcome.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav.event

data class UpdateFavOddMedEvent(val outcomeId: Int, val value: String) : MedEvent
