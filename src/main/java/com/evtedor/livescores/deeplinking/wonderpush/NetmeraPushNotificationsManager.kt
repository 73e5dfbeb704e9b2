/*
 * Sets up the app's push notification channels and switches push delivery on and off through the
 * Netmera SDK. initPushNotifications pairs each of six channel ids with the name of a raw sound
 * resource and hands the pairs to createChannels. createChannels gives each channel a French
 * display title and, on Android O and later, registers it at high importance with that sound,
 * lights, vibration and public lock-screen visibility. Below O no channel is created. The enable
 * and disable methods only forward to Netmera.
 */
package com.evtedor.livescores.deeplinking.wonderpush

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

import com.netmera.Netmera
import com.evtedor.livescores.deeplinking.analytics.PushEventsListener
import com.evtedor.livescores.preferences.favourite.PushNotificationsManager

class NetmeraPushNotificationsManager(private val pushEventsListener: PushEventsListener,
                                      private val packageName: String
)
    : PushNotificationsManager {

    /**
     * Android keeps a channel's sound and importance once it exists on a device, so a change to
     * the settings below reaches users only through a channel id that has not been registered
     * there yet.
     */
    companion object {
        private const val DEFAULT_CHANNEL_ID = "channel_default_v2"
        private const val WHISTLE_CHANNEL_ID = "channel_whistle_v2"
        private const val GOAL_CHANNEL_ID = "channel_goal_v2"
        private const val RED_CARD_CHANNEL_ID = "channel_red_card_v2"
        private const val FINAL_WHISTLE_CHANNEL_ID = "channel_final_whistle_v2"
        private const val REMINDER_CHANNEL_ID = "channel_reminder_v2"
    }

    override fun initPushNotifications(context:Context) {
        createChannels(context, mapOf(
                DEFAULT_CHANNEL_ID to "notification_default",
                WHISTLE_CHANNEL_ID to "notification_whistle",
                GOAL_CHANNEL_ID to "notification_goal",
                FINAL_WHISTLE_CHANNEL_ID to "notification_final_whistle",
                RED_CARD_CHANNEL_ID to "notification_red_card",
                REMINDER_CHANNEL_ID to "notification_reminder"
        ).toList())
    }

    override fun disableReceivingNotifications() {
        Netmera.disablePush()
    }

    override fun enableReceivingNotifications() {
        Netmera.enablePush()
    }

    private fun createChannels(context:Context, list: List<Pair<String, String>>) {
        list.forEach { item ->
            val title = when(item.first){
                DEFAULT_CHANNEL_ID -> "Notification par défaut"
                WHISTLE_CHANNEL_ID -> "Notification du résultat à la mi-temps/2ème mi-temps"
                GOAL_CHANNEL_ID -> "Notification de but"
                RED_CARD_CHANNEL_ID -> "Notification du carton rouge"
                FINAL_WHISTLE_CHANNEL_ID -> "Notification du résultat final"
                REMINDER_CHANNEL_ID -> "Notification de rappel avant coup d’envoi"
                else -> ""
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(item.first, title, NotificationManager.IMPORTANCE_HIGH)
                val attributes = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .build()
                channel.setSound(Uri.parse("android.resource://" + context.applicationContext.packageName + "/raw/" + item.second), attributes)
                channel.enableLights(true)
                channel.enableVibration(true)
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                // Registering a channel again with the same id does not create a duplicate, so
                // calling initPushNotifications more than once is allowed.
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
        }
    }
}
