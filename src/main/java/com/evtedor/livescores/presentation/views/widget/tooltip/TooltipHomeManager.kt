package com.evtedor.livescores.presentation.views.widget.tooltip

import android.content.Context

/** Shows the home list's introductory tooltips one after the other. */
interface TooltipHomeManager {
    fun onStart(context: Context)

    fun onPause()

    fun onResume()

    fun onCloseTooltip()

    fun onStartedToShow()
}
