/*
 * Stores the favourite odds as one JSON list under a single preference key. A companion field
 * holds an in-memory copy shared by all instances. getAll parses the stored JSON once and then
 * returns that same mutable list. Writers change the list in place and call setAll to cache it and
 * write it back. Entries match when sport type, match id and outcome id are all equal, and save
 * and remove report the final list through a callback.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtedor.livescores.presentation.ui.football.match.oddfav.odd.SelectedFavOddMedRow

import javax.inject.Inject

class FavOddSharedPrefMedManager @Inject constructor(
        private val provider: FavOddSharedPrefMedProvider,
        private val gson: Gson
) {
    private val sharedPreferences by lazy { provider.get() }

    /**
     * A missing key or any exception while reading or parsing yields an empty list, which is then
     * cached like a loaded one.
     */
    private fun getAll() : MutableList<SelectedFavOddMedRow> {
        if (savedOdds == null) {
            savedOdds = try {
                val all = sharedPreferences.getString("FOSPM_Key", null)
                if (all == null)
                    mutableListOf()
                else {
                    val type = object : TypeToken<MutableList<SelectedFavOddMedRow>>() {}.type
                    gson.fromJson(all, type)
                }
            } catch (e: Exception) {
                mutableListOf<SelectedFavOddMedRow>()
            }
        }
        return savedOdds!!
    }

    private fun setAll(savedOdds: MutableList<SelectedFavOddMedRow>) {
        FavOddSharedPrefMedManager.savedOdds = savedOdds
        // apply writes in the background, but the cache is updated first, so later getAll calls
        // already see the new list.
        sharedPreferences.edit().putString("FOSPM_Key", gson.toJson(savedOdds)).apply()
    }

    // Delivers the stored odds once on the next preference change, then stops listening.
    private fun observeSharedPref (callback: ((List<SelectedFavOddMedRow>) -> Unit?)?) {
       val preferencesChangeListener = object : SharedPreferences.OnSharedPreferenceChangeListener {
            override fun onSharedPreferenceChanged(p0: SharedPreferences?, key: String?) {
                // Fires for a change to any key in this preference file and reads the list from
                // the cache set by setAll.
                callback?.invoke(getAll())
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
            }
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferencesChangeListener)
    }

    fun save(newOdds: List<SelectedFavOddMedRow>, callback: ((List<SelectedFavOddMedRow>) -> Unit)?) {
        val all = getAll()
        newOdds.forEach {
            // get searches the same cached list as all, so found is an element of all and editing
            // it changes all in place.
            val found = get(it)
            if (found == null) {
                all.add(it)
            } else {
                // A saved odd that was marked for removal loses its mark here, so the filter below
                // keeps it.
                found.value = it.updatedOriginalOddValue
                found.markAsRemoved = false
            }
        }

        // filter copies the marked entries into a new list first, so removing them from all does
        // not disturb the iteration.
        all.filter { it.markAsRemoved }.forEach { all.remove(it) }
        // The listener is registered before setAll, so this write delivers the callback. A write
        // that leaves the stored JSON unchanged fires no change event, so the callback runs at once.
        if (sharedPreferences.getString("FOSPM_Key", null) == gson.toJson(all)) callback?.invoke(all) else observeSharedPref(callback)
        setAll(all)
    }

    /**
     * Only flags the stored entry. It stays saved until the next save or remove drops marked
     * entries, and an unknown odd changes nothing.
     */
    fun markToRemove (oddToRemove: SelectedFavOddMedRow) {
        val all = getAll()
        val found = get(oddToRemove)
        if (found != null) {
            found.markAsRemoved = true
        }
        setAll(all)
    }

    fun get(odd: SelectedFavOddMedRow): SelectedFavOddMedRow? =
            getAll().find { it.sportType == odd.sportType
                    && it.matchId == odd.matchId
                    && it.outcomeId == odd.outcomeId }

    /**
     * Returns the stored instances in input order and skips inputs with no match. A null or empty
     * input gives an empty list.
     */
    fun get(list: List<SelectedFavOddMedRow>?): List<SelectedFavOddMedRow> {
        val favOddList = mutableListOf<SelectedFavOddMedRow>()
        if(!list.isNullOrEmpty()) {
            list.forEach {
                val fav = get(it)
                if (fav != null)
                    favOddList.add(fav)
            }
        }
        return favOddList
    }

    fun remove(oddsToRemove: List<SelectedFavOddMedRow>, callback: ((List<SelectedFavOddMedRow>) -> Unit)?) {
        val all = getAll()
        oddsToRemove.forEach {
            val found = get(it)
            if (found != null) {
                // found is the stored instance taken from all, so this removes it from the list
                // that is written back.
                all.remove(found)
            }
        }

        all.filter { it.markAsRemoved }.forEach { all.remove(it) }
        if (sharedPreferences.getString("FOSPM_Key", null) == gson.toJson(all)) callback?.invoke(all) else observeSharedPref(callback)
        setAll(all)
    }

    /**
     * Stops at the first stored match. A null list returns false.
     */
    fun hasAny(list: List<SelectedFavOddMedRow>?): Boolean {
        list?.forEach {
            if (get(it) != null)
                return true
        }
        return false
    }

    companion object {
        /**
         * Null until the first getAll call, then shared by every instance.
         */
        private var savedOdds :MutableList<SelectedFavOddMedRow>? = null
    }
}
