package com.evtedor.livescores.presentation.ui.football.competition

import android.view.MotionEvent
import android.view.View

import com.skydoves.powerspinner.PowerSpinnerView

/** Dismisses the given spinner whenever it receives a touch event. */
internal class SeasonSpinnerDismissHandler(
    private val spinner: PowerSpinnerView
) : (View, MotionEvent) -> Unit {

    /**
     * The view and event type are ignored, so any touch dismisses the spinner.
     */
    override fun invoke(view: View, event: MotionEvent) {
        spinner.dismiss()
    }
}
