/*
 * A single-method source of an Intent built from a Context.
 */
package com.evtedor.livescores.navigation

import android.content.Context
import android.content.Intent

interface MainIntentProvider {
    fun provideIntent(context: Context): Intent
}
