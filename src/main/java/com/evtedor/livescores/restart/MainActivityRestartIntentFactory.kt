package com.evtedor.livescores.restart

import android.content.Context
import android.content.Intent
import com.evtedor.livescores.MainActivity

/**
 * Restarts at MainActivity with the back stack cleared, so every screen is built again with the
 * saved language, purchase and settings.
 */
class MainActivityRestartIntentFactory(private val context: Context) : RestartIntentFactory {
    override fun create(): Intent = Intent(context, MainActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
}
