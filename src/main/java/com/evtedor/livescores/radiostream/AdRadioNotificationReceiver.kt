/*
 * Maps broadcast actions from the radio notification to stop, play or pause calls on the given
 * controller. Any other action does nothing.
 */
package com.evtedor.livescores.radiostream

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class AdRadioNotificationReceiver(
    private val radioStreamController: AdRadioStreamController
) : RadioNotificationReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent gives a null action, which matches no branch, so nothing happens.
        when (intent?.action) {
            "com.google.android.exoplayer.stop" -> radioStreamController.radioNotificationStop()
            "com.google.android.exoplayer.play" -> radioStreamController.radioNotificationPlay()
            "com.google.android.exoplayer.pause" -> radioStreamController.radioNotificationPause()
        }
    }

    companion object {
        /**
         * The filter covers the same three actions that onReceive dispatches on.
         */
        private val intentFilter = IntentFilter().apply {
            addAction("com.google.android.exoplayer.pause")
            addAction("com.google.android.exoplayer.stop")
            addAction("com.google.android.exoplayer.play")
        }
    }
}
