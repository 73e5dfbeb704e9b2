package com.evtedor.livescores.restart

import android.content.Intent

/** The intent that starts the app again from its main screen, in a fresh task. */
interface RestartIntentFactory {
    fun create(): Intent
}
