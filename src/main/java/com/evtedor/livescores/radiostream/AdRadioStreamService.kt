/*
 * Runs the shared radio stream controller inside an Android service. Each start command tears down
 * any previous stream, rebuilds playback from the intent extras and registers the service with the
 * new notification manager. Notification callbacks move the service into and out of the
 * foreground, and dismissing the notification stops the service.
 */
package com.evtedor.livescores.radiostream

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.evtedor.livescores.audio.RadioNotificationManager

class AdRadioStreamService : Service(), RadioNotificationManager.OnRadioNotificationManagerListener {
    private var radioStreamController: AdRadioStreamController? = null

    companion object

    /**
     * Holds the service privately and exposes no accessor.
     */
    class ServiceBinder(private val boundService: AdRadioStreamService) : Binder()


    override fun onBind(intent: Intent?): IBinder {
        return ServiceBinder(this)
    }

    override fun onCreate() {
        super.onCreate()
        // The first call here fixes the singleton's context to this service and its ads language
        // to "fr".
        radioStreamController =
                AdRadioStreamController.instance(this, language = "fr")
    }

    override fun onStartCommand(
            intent: Intent?,
            flags: Int,
            startId: Int
    ): Int {
        // Calling its own onDestroy first releases the previous stream and leaves the foreground
        // before the new one is built.
        onDestroy()
        radioStreamController?.let {
            // Missing extras give null URLs; a sticky restart with a null intent leaves streamUrl
            // null, so initPlayer returns early.
            val adUrl = intent?.extras?.getString("SERVICE_AD_URL")
            val streamUrl = intent?.extras?.getString("SERVICE_STREAM_URL")
            val matchID = intent?.extras?.getString("SERVICE_MATCH_ID") ?: ""
            val title = intent?.extras?.getString("SERVICE_TITLE") ?: ""
            val description = intent?.extras?.getString("SERVICE_DESCRIPTION") ?: ""
            it.initPlayer(
                    adUrl,
                    streamUrl,
                    matchID,
                    title,
                    description
            )
            // This must follow initPlayer, which creates the notification manager being listened
            // to.
            it.getRadioNotificationManager()?.setListener(this)
        }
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
        // An ongoing notification makes the service foreground; otherwise it leaves the foreground
        // but keeps the notification.
        if (ongoing) {
            startForeground(notificationId, notification)
        } else {
            stopForeground(false)
        }
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        // Dismissal stops the service, which leads to onDestroy and the controller's destroy.
        stopSelf()
    }
}
