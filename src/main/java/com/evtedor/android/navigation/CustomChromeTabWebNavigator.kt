package com.evtedor.android.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/** Opens a web address in the device's browser; without one the tap does nothing. */
class CustomChromeTabWebNavigator @Inject constructor(private val context: Context) {
    fun openUrl(url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
