/*
 * Update request; its private outcome id and value still count in equals.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.event

data class UpdateFavOddOtherEvent(private val outcomeId: Int, private val value: String) : OtherBettingEvent
