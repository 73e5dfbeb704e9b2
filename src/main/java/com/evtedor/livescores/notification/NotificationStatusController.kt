package com.evtedor.livescores.notification

import android.app.AlertDialog
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.evtedor.livescores.preferences.language.LanguageHelper
import javax.inject.Inject

/**
 * Checks that the device lets the app post notifications before a notification is set up. When it does not,
 * asks the user to turn them on: "settings" closes the caller (onClose) and opens the notification settings
 * (navigateToSettings, or the system screen when the caller gave none).
 */
class NotificationStatusController @Inject constructor(private val languageHelper: LanguageHelper) {

    fun check(context: Context, onClose: () -> Unit, navigateToSettings: (() -> Unit)?): Boolean {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) return true
        AlertDialog.Builder(context)
            .setTitle(languageHelper.getStrKey("notifications"))
            .setMessage(languageHelper.getStrKey("notification_active"))
            .setPositiveButton(languageHelper.getStrKey("settings")) { dialog, _ ->
                dialog.dismiss()
                onClose()
                navigateToSettings?.invoke() ?: openSystemSettings(context)
            }
            .setNegativeButton(languageHelper.getStrKey("cancel")) { dialog, _ -> dialog.dismiss() }
            .show()
        return false
    }

    private fun openSystemSettings(context: Context) {
        context.startActivity(android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
