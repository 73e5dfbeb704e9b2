/*
 * Funnels add, remove and update requests into one observable stream. Each method stores its event
 * as the current value, and code observing getBettingEvent on the same instance receives it.
 * Setting the value follows LiveData's main-thread rule.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.event

import androidx.lifecycle.LiveData
import com.evtedor.livescores.presentation.ui.home.oddfav.event.SingleLiveEvent
import javax.inject.Inject

class FavOddSelectionOtherManager @Inject constructor() {
    private val bettingEvent = SingleLiveEvent<OtherBettingEvent>()

    fun getBettingEvent(): LiveData<OtherBettingEvent> = bettingEvent

    fun updateSelection(event: UpdateFavOddOtherEvent) {
        bettingEvent.value = event
    }

    fun removeOddSelection(event: RemoveFavOddOtherEvent) {
        bettingEvent.value = event
    }

    fun addOddSelection(event: AddFavOddOtherEvent) {
        bettingEvent.value = event
    }
}
