/*
 * Keeps the news push switch as one boolean in the given SharedPreferences. It reads true until
 * false is saved, and apply writes it in the background.
 */
package com.evtedor.livescores.preferences.favourite.preferences

import android.content.SharedPreferences

class NewsNotificationSharedPreferences(private val sharedPreferences: SharedPreferences) : NewsNotificationPreferences {
    override fun areNotificationsEnabled(): Boolean = sharedPreferences.getBoolean(KEY_ENABLED, true)

    override fun saveNotificationsEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_ENABLED, enabled).apply()
    }

    private companion object {
        const val KEY_ENABLED = "news_notifications_enabled"
    }
}
