/*
 * Relays MedEvent objects from odd cells to a lifecycle-aware observer through one
 * SingleLiveEvent. ViewHolder calls setEvent with add or remove events, and the screen receives
 * them by registering through observe.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.evtedor.livescores.presentation.ui.home.oddfav.event.SingleLiveEvent
import javax.inject.Inject

class FavOddSelectionMedManager @Inject constructor() {

    private val singleLiveEvent = SingleLiveEvent<MedEvent>()

    fun observe(owner: LifecycleOwner, observer: Observer<MedEvent>) {
        singleLiveEvent.observe(owner, observer)
    }

    fun setEvent(event: MedEvent) {
        singleLiveEvent.value = event
    }
}
