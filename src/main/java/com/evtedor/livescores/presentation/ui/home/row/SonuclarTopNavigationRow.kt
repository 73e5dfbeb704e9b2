package com.evtedor.livescores.presentation.ui.home.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The top navigation of the Sonuclar home list: day, live button, iddaa filters, bulletin and start-time order. */
data class SonuclarTopNavigationRow(
        val dateOffset: Int,
        val isLive: Boolean,
        val liveCount: Int,
        val branchColor: String,
        val isLiveIddaaDisplayable: Boolean,
        val iddaaEnabled: Boolean,
        val iddaaFilterAppeared: Boolean,
        val isLiveIddaaSelected: Boolean,
        val startTimeEnabled: Boolean,
        val bulletinText: String?) : DisplayableItem
