/*
 * Sent by the view holder when a selected row is clicked.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.event

data class RemoveFavOddOtherEvent(val outcomeId: Int) : OtherBettingEvent
