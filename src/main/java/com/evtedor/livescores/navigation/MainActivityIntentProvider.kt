/*
 * Builds a plain explicit Intent for MainActivity from the given Context, with no extras or flags.
 */
package com.evtedor.livescores.navigation

import android.content.Context
import android.content.Intent
import com.evtedor.livescores.MainActivity

class MainActivityIntentProvider : MainIntentProvider {
    override fun provideIntent(context: Context) = Intent(context, MainActivity::class.java)
}
