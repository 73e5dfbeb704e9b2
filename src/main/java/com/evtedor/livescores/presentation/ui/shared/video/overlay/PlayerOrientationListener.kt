package com.evtedor.livescores.presentation.ui.shared.video.overlay

import android.content.pm.ActivityInfo
import android.view.OrientationEventListener
import com.evtedor.livescores.MainActivity

/**
 * While a video plays: turning the device sideways puts the player in full screen, turning it
 * upright again brings it back. Only a change of the device's position acts, so a full screen
 * opened by button stays until the device is turned.
 */
class PlayerOrientationListener(private val activity: MainActivity) : OrientationEventListener(activity) {
    private var deviceSideways: Boolean? = null

    fun initOrientation() = lockPortrait()

    override fun onOrientationChanged(orientation: Int) {
        val sideways = when {
            orientation == ORIENTATION_UNKNOWN -> return
            orientation in 60..120 || orientation in 240..300 -> true
            orientation <= 30 || orientation >= 330 -> false
            else -> return
        }
        val previous = deviceSideways
        deviceSideways = sideways
        if (previous == null || previous == sideways) return
        if (sideways) activity.fullscreenExpanded() else activity.fullscreenCollapsed()
    }

    fun lockLandscape() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    fun lockPortrait() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
