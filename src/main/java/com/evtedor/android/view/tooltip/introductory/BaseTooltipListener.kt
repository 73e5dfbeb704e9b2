package com.evtedor.android.view.tooltip.introductory

/** Told when an introductory tooltip has closed. */
interface BaseTooltipListener {
    fun onClosedTooltip()
}
