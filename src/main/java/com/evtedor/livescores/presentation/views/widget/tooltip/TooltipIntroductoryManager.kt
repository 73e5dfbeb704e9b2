package com.evtedor.livescores.presentation.views.widget.tooltip

import android.content.Context

/** Shows a screen's introductory tooltips one after the other. */
interface TooltipIntroductoryManager {
    fun onStart(context: Context)

    fun onPause()

    fun onResume()
}
