/*
 * Broadcast receiver that maps each of the three notification action strings to the matching
 * controller call.
 */
package com.evtedor.livescores.audio.new_podcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.google.android.exoplayer2.ui.PlayerNotificationManager

/**
 * Passes the play, pause and stop actions of the podcast notification to the session's controller.
 */
class NewPodcastNotificationReceiver(
    private val playerController: NewPodcastPlayerController
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent, or any other action, is ignored.
        when (intent?.action) {
            PlayerNotificationManager.ACTION_PLAY -> playerController.playFromNotification()
            PlayerNotificationManager.ACTION_PAUSE -> playerController.pauseFromNotification()
            PlayerNotificationManager.ACTION_STOP -> playerController.stopFromNotification()
        }
    }

    companion object {
        /**
         * The filter to register this receiver with, listing the same three actions; all instances
         * share it.
         */
        val intentFilter = IntentFilter().apply {
            addAction(PlayerNotificationManager.ACTION_PLAY)
            addAction(PlayerNotificationManager.ACTION_PAUSE)
            addAction(PlayerNotificationManager.ACTION_STOP)
        }
    }
}
