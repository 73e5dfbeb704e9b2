/*
 * Looks up saved favourite odds rows, which are stored as a JSON list under one key in the
 * preferences from FavOddSharedPrefOtherProvider. getAll parses that JSON with Gson on first use
 * and caches the list in a companion field. Every instance in the process therefore shares one
 * copy, and later reads do not touch the preferences.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.odd.SelectedFavOddOtherRow
import javax.inject.Inject

class FavOddSharedPrefOtherManager @Inject constructor(private val provider: FavOddSharedPrefOtherProvider, private val gson: Gson) {
    private val sharedPreferences: SharedPreferences by lazy { provider.get() }

    private fun getAll(): MutableList<SelectedFavOddOtherRow> {
        // A missing key or any parse failure, including a null result reaching !!, leaves an empty
        // list. That empty list is cached as well and is not retried.
        if (savedOdds == null) {
            savedOdds = try {
                val json: String? = sharedPreferences.getString(SHARED_PREFERENCE_MANAGER_KEY, null)
                if (json == null) {
                    ArrayList()
                } else {
                    val type = object : TypeToken<MutableList<SelectedFavOddOtherRow>>() {}.type
                    gson.fromJson<MutableList<SelectedFavOddOtherRow>>(json, type)!!
                }
            } catch (exception: Exception) {
                ArrayList()
            }
        }
        return savedOdds!!
    }

    /**
     * A row matches only when sportType, matchId and outcomeId are all equal; the first match is
     * returned, or null if none is found.
     */
    fun get(odd: SelectedFavOddOtherRow): SelectedFavOddOtherRow? {
        return getAll().find {
            it.sportType == odd.sportType
                    && it.matchId == odd.matchId
                    && it.outcomeId == odd.outcomeId
        }
    }

    fun hasAny(list: MutableList<SelectedFavOddOtherRow>?): Boolean {
        return if (!list.isNullOrEmpty()) {
            list.any {
                get(it) != null
            }
        } else {
            false
        }
    }

    companion object {
        private const val SHARED_PREFERENCE_MANAGER_KEY = "FOSPM_Key"
        private var savedOdds: MutableList<SelectedFavOddOtherRow>? = null
    }
}
