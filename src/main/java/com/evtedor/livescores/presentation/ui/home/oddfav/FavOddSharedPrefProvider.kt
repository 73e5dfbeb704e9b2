/*
 * Opens the private preferences file holding the favourite odds, looked up again on each get call.
 */
package com.evtedor.livescores.presentation.ui.home.oddfav

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class FavOddSharedPrefProvider @Inject constructor(private val context: Context) {
    fun get(): SharedPreferences = context.getSharedPreferences("favOddSharePref", Context.MODE_PRIVATE)
}
