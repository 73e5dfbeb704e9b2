package com.evtedor.livescores.radiostream

import android.content.BroadcastReceiver
import android.content.IntentFilter
import com.google.android.exoplayer2.ui.PlayerNotificationManager

/**
 * Hears the play, pause and stop actions of the radio's media notification.
 */
abstract class RadioNotificationReceiver : BroadcastReceiver() {
    companion object {
        val intentFilter = IntentFilter().apply {
            addAction(PlayerNotificationManager.ACTION_PAUSE)
            addAction(PlayerNotificationManager.ACTION_STOP)
            addAction(PlayerNotificationManager.ACTION_PLAY)
        }
    }
}
