/*
 * Receives broadcasts with one of three player action strings and forwards each one to the
 * matching notification method of the shared podcast controller, creating that controller on first
 * use. A missing context ends the call before any work is done.
 */
package com.evtedor.livescores.audio.podcast_manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class PodcastNotificationReceiver : BroadcastReceiver() {
    private lateinit var radioStreamController: PodcastStreamController

    override fun onReceive(context: Context?, intent: Intent?) {
        // The shared controller that PodcastStreamService plays through; the language only counts
        // if this call creates it.
        radioStreamController = PodcastStreamController.instance(context ?: return, "fr")
        // Only the three listed actions are handled. A null intent or any other action still
        // creates or fetches the controller but changes nothing.
        when (intent?.action) {
            "com.google.android.exoplayer.pause" -> radioStreamController.radioNotificationPause()
            "com.google.android.exoplayer.stop" -> radioStreamController.radioNotificationStop()
            "com.google.android.exoplayer.play" -> radioStreamController.radioNotificationPlay()
        }
    }

    companion object {
        private val intentFilter = IntentFilter().apply {
            addAction("com.google.android.exoplayer.pause")
            addAction("com.google.android.exoplayer.stop")
            addAction("com.google.android.exoplayer.play")
        }
    }
}
