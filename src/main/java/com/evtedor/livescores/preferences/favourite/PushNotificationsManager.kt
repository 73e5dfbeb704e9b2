package com.evtedor.livescores.preferences.favourite

import android.content.Context

/** The device side of push: its channels, and whether pushes are received at all. */
interface PushNotificationsManager {
    fun initPushNotifications(context: Context)
    fun disableReceivingNotifications()
    fun enableReceivingNotifications()
}
