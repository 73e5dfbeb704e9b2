package com.evtedor.livescores.presentation.ui.shared.video.overlay

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.OrientationEventListener

/**
 * While a video plays, turns the screen with the device. A lock from the full-screen button holds
 * until the device itself reaches the locked orientation; from then on the sensor leads again.
 */
class PlayerOrientationListener(private val activity: Activity) : OrientationEventListener(activity) {
    private var locked: Int? = null

    fun initOrientation() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun lockPortrait() = lock(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

    fun lockLandscape() = lock(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)

    private fun lock(orientation: Int) {
        locked = orientation
        activity.requestedOrientation = orientation
    }

    override fun onOrientationChanged(degrees: Int) {
        val target = when (degrees) {
            in 60..120, in 240..300 -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            in 0..20, in 340..359 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else -> return
        }
        if (locked != null) {
            if (locked == target) locked = null
            return
        }
        if (activity.requestedOrientation != target) activity.requestedOrientation = target
    }
}
