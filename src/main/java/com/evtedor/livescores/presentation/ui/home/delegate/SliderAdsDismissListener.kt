package com.evtedor.livescores.presentation.ui.home.delegate

/** Told when an ad card of the news slider is closed. */
interface SliderAdsDismissListener {
    fun onAdsDismiss()
}
