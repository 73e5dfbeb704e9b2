/*
 * Opens the private preference file, named favOddSharePref, in which FavOddSharedPrefMedManager
 * keeps the favourite odds.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class FavOddSharedPrefMedProvider @Inject constructor(private val context: Context) {
    fun get(): SharedPreferences = context.getSharedPreferences("favOddSharePref", Context.MODE_PRIVATE)
}
