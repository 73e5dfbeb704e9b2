package com.evtedor.livescores.deeplinking

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.evtedor.livescores.navigation.MainIntentProvider

/**
 * Defines a common feature of a deeplinking handler, allowing to retrieve a [uri] and return a starting [Intent] (that
 * can be an activity for instance).
 */
abstract class DeeplinkingHandler(
    protected val uri: Uri,
    protected val mainIntentProvider: MainIntentProvider
) {
    /**
     * "id" wins over "uuid"; null when neither is present.
     */
    open val id: String? = uri.getQueryParameter("id") ?: uri.getQueryParameter("uuid")
    open val uuid: String = getUuidFromLink()
    /**
     * Clears any existing task, so the target activity starts a fresh one.
     */
    val newTaskFlag: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

    abstract fun hasValidParameters(): Boolean

    /**
     * Returns the starting activity corresponding to view that is identified by the deeplink handled by this
     * [DeeplinkingHandler].
     */
    abstract fun getStartingIntent(launchingActivity: Context): Intent

    // Web links carry the uuid as the last path segment.
    private fun getUuidFromLink(): String =
        if (uri.host != null) {
            val uriString = uri.toString()
            if (uriString.contains("www.sports-one.example") || uriString.contains("www.sports-two.example") || uriString.contains("www.sports-three.example")) {
                uri.lastPathSegment ?: ""
            } else ""
        } else {
            ""
        }
}
