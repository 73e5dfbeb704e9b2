package com.evtedor.livescores.audio.new_podcast

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.evtedor.livescores.audio.RadioNotificationManager

/**
 * Ties foreground state to notification events from RadioNotificationManager. An ongoing
 * notification makes the service foreground, a non-ongoing one leaves foreground but keeps the
 * notification, and a cancellation stops the service.
 */
class NewPodcastStreamService : Service(), RadioNotificationManager.OnRadioNotificationManagerListener {

    companion object

    /**
     * Returned from onBind so a bound client receives an object that holds this service.
     */
    class ServiceBinder(private val boundService: NewPodcastStreamService) : Binder()

    override fun onBind(intent: Intent?): IBinder {
        return ServiceBinder(this)
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        this.onDestroy()
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Leaves foreground and removes the notification when the app's task is removed.
        stopForeground(true)
    }

    override fun onNotificationPosted(id: Int, notification: Notification, isOngoing: Boolean) {
        if (isOngoing) {
            startForeground(id, notification)
        } else {
            // Passing false leaves the notification showing while the service is no longer
            // foreground.
            stopForeground(false)
        }
    }

    override fun onNotificationCancelled(id: Int, isUserInitiated: Boolean) {
        // Stops the service whether or not the user dismissed the notification.
        stopSelf()
    }
}
