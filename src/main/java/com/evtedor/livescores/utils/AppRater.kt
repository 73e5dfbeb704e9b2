package com.evtedor.livescores.utils

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.TimeUnit

/**
 * When to ask for a rating: never after the user has rated, otherwise again a week after the last
 * prompt. The state is kept in the preferences of the first context it is given.
 */
object AppRater {
    private const val PREFS = "app_rater"
    private const val KEY_RATED = "rated"
    private const val KEY_LAST_PROMPT = "last_prompt"
    private val INTERVAL = TimeUnit.DAYS.toMillis(7)

    private var prefs: SharedPreferences? = null

    private fun prefs(context: Context?): SharedPreferences? {
        if (prefs == null && context != null) prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs
    }

    @JvmStatic
    fun isRatingEnable(): Boolean {
        val p = prefs ?: return false
        return !p.getBoolean(KEY_RATED, false) && System.currentTimeMillis() - p.getLong(KEY_LAST_PROMPT, 0L) >= INTERVAL
    }

    @JvmStatic
    fun ignoreRating(context: Context?, timeMillis: Long) {
        prefs(context)?.edit()?.putLong(KEY_LAST_PROMPT, timeMillis)?.apply()
    }

    @JvmStatic
    fun publishRating(context: Context?) {
        prefs(context)?.edit()?.putBoolean(KEY_RATED, true)?.apply()
    }
}
