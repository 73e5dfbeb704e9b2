/*
 * Keeps the favourite odds as one JSON list in a SharedPreferences file and caches the parsed list
 * in a companion field shared by every instance. Methods change the list from getAll in place,
 * then setAll caches and writes it. markToRemove only flags an odd; save and remove purge flagged
 * ones and report the stored list to their callback, either at once or after the write's change
 * event.
 */
package com.evtedor.livescores.presentation.ui.home.oddfav

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtedor.livescores.presentation.ui.home.oddfav.odd.SelectedFavOddRow
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** The favourite odds kept on the device; the list is read once per process and shared by every instance. */
class FavOddSharedPrefManager @Inject constructor(
        private val provider: FavOddSharedPrefProvider,
        private val gson: Gson
) {
    private val sharedPreferences by lazy { provider.get() }

    private fun getAll(): MutableList<SelectedFavOddRow> {
        if (savedOdds == null) {
            // A missing key and JSON that fails to parse both give an empty list, so bad stored
            // data is dropped rather than thrown.
            savedOdds = try {
                sharedPreferences.getString(KEY, null)?.let {
                    gson.fromJson<MutableList<SelectedFavOddRow>>(it, object : TypeToken<MutableList<SelectedFavOddRow>>() {}.type)
                } ?: mutableListOf()
            } catch (e: Exception) {
                mutableListOf()
            }
        }
        return savedOdds!!
    }

    private fun setAll(odds: MutableList<SelectedFavOddRow>) {
        // The cache is set before the write, so getAll sees the new list even while apply is still
        // writing.
        savedOdds = odds
        sharedPreferences.edit().putString(KEY, gson.toJson(odds)).apply()
    }

    // Delivers the stored odds once, on the next preference change.
    private fun observeSharedPref(callback: ((List<SelectedFavOddRow>) -> Unit)?) {
        // Fires on a change to any key of this file, then unregisters itself, so the callback runs
        // at most once.
        val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
            override fun onSharedPreferenceChanged(p0: SharedPreferences?, key: String?) {
                callback?.invoke(getAll())
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
            }
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun save(newOdds: List<SelectedFavOddRow>, callback: ((List<SelectedFavOddRow>) -> Unit)?) {
        val all = getAll()
        newOdds.forEach {
            // get searches the same cached list, so an odd added earlier in this loop is found,
            // not added twice.
            val found = get(it)
            if (found == null) all.add(it) else {
                found.value = it.updatedOriginalOddValue
                found.markAsRemoved = false
            }
        }
        all.removeAll { it.markAsRemoved }
        // When the new JSON equals what is stored, the callback runs at once; otherwise it waits
        // for the change event, and the listener is registered before setAll so that write's event
        // is caught.
        if (sharedPreferences.getString(KEY, null) == gson.toJson(all)) callback?.invoke(all) else observeSharedPref(callback)
        setAll(all)
    }

    fun markToRemove(oddToRemove: SelectedFavOddRow) {
        // The matching stored odd is only flagged and stays in storage until the next save or
        // remove purges it.
        val all = getAll()
        get(oddToRemove)?.markAsRemoved = true
        setAll(all)
    }

    /** An odd is the same when its sport, match and outcome are. */
    fun get(odd: SelectedFavOddRow): SelectedFavOddRow? =
            getAll().find { it.sportType == odd.sportType && it.matchId == odd.matchId && it.outcomeId == odd.outcomeId }

    fun get(list: List<SelectedFavOddRow>?): List<SelectedFavOddRow> = list.orEmpty().mapNotNull { get(it) }

    fun remove(oddsToRemove: List<SelectedFavOddRow>, callback: ((List<SelectedFavOddRow>) -> Unit)?) {
        val all = getAll()
        oddsToRemove.forEach { odd -> get(odd)?.let { all.remove(it) } }
        all.removeAll { it.markAsRemoved }
        if (sharedPreferences.getString(KEY, null) == gson.toJson(all)) callback?.invoke(all) else observeSharedPref(callback)
        setAll(all)
    }

    fun hasAny(list: List<SelectedFavOddRow>?): Boolean = list.orEmpty().any { get(it) != null }

    fun hasFor(odd: SelectedFavOddRow): Boolean = get(odd) != null

    fun hasMax(): Boolean = getAll().count { !it.markAsRemoved } >= MAX_ODDS

    /** Drops the odds saved more than [MAX_AGE_DAYS] days ago: their matches are over. */
    fun clearOldFavorites() {
        // Odds are stamped when their row is built; one stamped eight days ago falls below this
        // limit and is dropped.
        val limit = DateTime(DateTimeZone.UTC).toDate().time - TimeUnit.DAYS.toMillis(MAX_AGE_DAYS)
        val all = getAll()
        if (all.removeAll { it.timeStamp < limit }) setAll(all)
    }

    companion object {
        private const val KEY = "FOSP_Key"
        private const val MAX_AGE_DAYS = 7L
        private const val MAX_ODDS = 20
        private var savedOdds: MutableList<SelectedFavOddRow>? = null
    }
}
