/*
 * Opens the app-private preferences file named by SHARED_PREFERENCE_KEY, using the injected
 * Context, each time get is called.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class FavOddSharedPrefOtherProvider @Inject constructor(private val context: Context) {

    companion object {
        private const val SHARED_PREFERENCE_KEY = "favOddSharePref"
    }

    fun get(): SharedPreferences {
        return context.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE)
    }
}
