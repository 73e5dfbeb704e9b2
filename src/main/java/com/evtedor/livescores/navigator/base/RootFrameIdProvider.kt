package com.evtedor.livescores.navigator.base

import com.activaweb.matchendirect.R
import com.evtedor.android.navigation.NavigationRootIdProvider
import javax.inject.Inject

/** Screens open in the tab root's frame (RootFragment's R.id.root_frame). */
class RootFrameIdProvider @Inject constructor() : NavigationRootIdProvider {
    override fun getId(): Int = R.id.root_frame
}
