package com.evtedor.livescores.restart

import android.content.Context

/**
 * Declares no members, so every RestartIntentFactory member comes from the interface.
 */
class MainActivityRestartIntentFactory(private val context: Context) : RestartIntentFactory {

}
