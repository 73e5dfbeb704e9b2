/*
 * Starts an ACTION_VIEW activity for a URL from any Context.
 */
package com.evtedor.livescores.navigator

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/** Opens a link in the browser; an empty link does nothing. */
class UrlNavigator @Inject constructor() {
    fun navigate(context: Context?, url: String?) {
        // isNullOrBlank also skips links made only of whitespace.
        if (context == null || url.isNullOrBlank()) return
        try {
            // NEW_TASK lets a non-activity Context start the activity. If no app handles the link,
            // the ActivityNotFoundException is caught and no screen opens.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
        }
    }
}
