package com.evtedor.livescores.preferences.favourite.preferences

/** Whether the user receives news pushes. */
interface NewsNotificationPreferences {
    fun areNotificationsEnabled(): Boolean
    fun saveNotificationsEnabled(enabled: Boolean)
}
