/*
 * Builds an ExoPlayer notification manager on first use, creating its low-importance channel just
 * before it. The manager shows the fixed title and description and opens the app when the
 * notification is tapped. setPlayer attaches a player or detaches it, and the notification
 * listener forwards post and cancel events to whichever listener was set last.
 */
package com.evtedor.livescores.audio

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager

/**
 * The media notification of an audio player, showing its title and description with play, pause
 * and stop actions. The listener hears when the notification is posted or cancelled.
 */
class RadioNotificationManager(
    private val context: Context,
    private val title: String,
    private val description: String
) {
    /**
     * Null until setListener is called; events that arrive before that are dropped.
     */
    private var listener: OnRadioNotificationManagerListener? = null

    /**
     * Lazy, so the channel is created and the manager built on the first setPlayer call, even when
     * that call is setPlayer(null).
     */
    private val playerNotificationManager: PlayerNotificationManager by lazy {
        // The channel must exist before notifications are posted on it; it is named after the
        // app's label.
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.applicationInfo.loadLabel(context.packageManager)).build()
        )
        PlayerNotificationManager.Builder(context, NOTIFICATION_ID, CHANNEL_ID)
            .setMediaDescriptionAdapter(object : PlayerNotificationManager.MediaDescriptionAdapter {
                override fun getCurrentContentTitle(player: Player): CharSequence = title

                // Opens the app's launch activity; with no launch intent, the notification has no
                // content action.
                override fun createCurrentContentIntent(player: Player): PendingIntent? =
                    context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                        PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE)
                    }

                override fun getCurrentContentText(player: Player): CharSequence = description

                // Returns no large icon, so the callback is never used.
                override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? = null
            })
            .setNotificationListener(object : PlayerNotificationManager.NotificationListener {
                override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
                    listener?.onNotificationPosted(notificationId, notification, ongoing)
                }

                override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                    listener?.onNotificationCancelled(notificationId, dismissedByUser)
                }
            })
            .build()
            .apply { setUseStopAction(true) }
    }

    /** Shows the notification for player; null takes it down. */
    fun setPlayer(player: Player?) {
        playerNotificationManager.setPlayer(player)
    }

    fun setListener(listener: OnRadioNotificationManagerListener) {
        this.listener = listener
    }

    interface OnRadioNotificationManagerListener {
        fun onNotificationPosted(id: Int, notification: Notification, isOngoing: Boolean)

        fun onNotificationCancelled(id: Int, isUserInitiated: Boolean)
    }

    companion object {
        const val CHANNEL_ID = "audio_player"
        /**
         * Every instance posts under this one id, so on the system side a new notification
         * replaces the previous one.
         */
        const val NOTIFICATION_ID = 4012
    }
}
