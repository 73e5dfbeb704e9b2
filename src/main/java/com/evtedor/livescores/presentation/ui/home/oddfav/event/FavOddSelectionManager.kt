/*
 * Passes row events to the dialog through a SingleLiveEvent: each setEvent reaches one active
 * observer once, and a new observer does not get an old value.
 */
package com.evtedor.livescores.presentation.ui.home.oddfav.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import javax.inject.Inject

class FavOddSelectionManager @Inject constructor() {

    private val singleLiveEvent = SingleLiveEvent<FavOddEvent>()

    fun observe(owner: LifecycleOwner, observer: Observer<FavOddEvent>) {
        singleLiveEvent.observe(owner, observer)
    }

    fun setEvent(event: FavOddEvent) {
        singleLiveEvent.value = event
    }
}
