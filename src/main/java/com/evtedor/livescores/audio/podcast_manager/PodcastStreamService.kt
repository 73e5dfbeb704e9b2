/*
 * Android service that starts the podcast controller from intent extras and follows the
 * notification manager's callbacks to enter and leave foreground state. onCreate fetches the
 * shared controller, and onStartCommand passes it the ad URL, stream URL, match ID, title and
 * description. A cancelled notification stops the service.
 */
package com.evtedor.livescores.audio.podcast_manager

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.evtedor.livescores.audio.RadioNotificationManager

class PodcastStreamService : Service(), RadioNotificationManager.OnRadioNotificationManagerListener {
    private var radioStreamController: PodcastStreamController? = null

    override fun onBind(intent: Intent?): IBinder {
        return ServiceBinder(this)
    }

    override fun onCreate() {
        super.onCreate()

        radioStreamController = PodcastStreamController.instance(this, "fr")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        onDestroy()
        radioStreamController?.apply {
            val adUrl = intent?.extras?.getString("SERVICE_AD_URL")
            val streamUrl = intent?.extras?.getString("SERVICE_STREAM_URL")
            val playerMatchID = intent?.extras?.getString("SERVICE_MATCH_ID") ?: ""
            val playerTitle = intent?.extras?.getString("SERVICE_TITLE") ?: ""
            val playerDescription = intent?.extras?.getString("SERVICE_DESCRIPTION") ?: ""
            initPodcastPlayerService(adUrl, streamUrl, playerMatchID, playerTitle, playerDescription)
        }
        // With START_STICKY the system may recreate the service after killing it and call this
        // method again with a null intent. In that case both URLs are null, so the controller
        // builds no media item, and the match ID, title and description become empty strings.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        radioStreamController?.destroy()
        stopForeground(true)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        radioStreamController?.destroy()
        stopForeground(true)
    }

    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
        // An ongoing notification keeps the service in the foreground. Otherwise it leaves
        // foreground state with false, which keeps the notification on screen.
        if (ongoing) {
            startForeground(notificationId, notification)
        } else {
            stopForeground(false)
        }
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        stopSelf()
    }

    companion object

    class ServiceBinder(service: PodcastStreamService) : Binder() {
        private val boundService: PodcastStreamService = service
    }
}
