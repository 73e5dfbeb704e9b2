package com.evtedor.livescores.presentation.ui.home.oddfav

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.TimeUnit
import com.evtedor.livescores.presentation.ui.home.oddfav.odd.SelectedFavOddRow

/** The favourite odds saved on the device; an odd is one outcome of one match of one sport. */
class FavOddSharedPrefManager(private val provider: FavOddSharedPrefProvider, private val gson: Gson) {
    private val sharedPreferences by lazy { provider.get() }

    private fun getAll(): MutableList<SelectedFavOddRow> = savedOdds ?: (try {
        sharedPreferences.getString(KEY, null)?.let { gson.fromJson<MutableList<SelectedFavOddRow>>(it, object : TypeToken<MutableList<SelectedFavOddRow>>() {}.type) }
    } catch (e: Exception) {
        null
    } ?: mutableListOf()).also { savedOdds = it }

    private fun setAll(all: MutableList<SelectedFavOddRow>, callback: ((List<SelectedFavOddRow>) -> Unit)? = null) {
        all.removeAll { it.markAsRemoved }
        savedOdds = all
        sharedPreferences.edit().putString(KEY, gson.toJson(all)).apply()
        callback?.invoke(all)
    }

    /** A stored odd takes the saved value; a new one is added. Odds marked as removed go. */
    fun save(newOdds: List<SelectedFavOddRow>, callback: ((List<SelectedFavOddRow>) -> Unit)?) {
        val all = getAll()
        newOdds.forEach { odd -> get(odd)?.let { it.value = odd.updatedOriginalOddValue } ?: all.add(odd) }
        setAll(all, callback)
    }

    /** Kept until the next save or remove. */
    fun markToRemove(odd: SelectedFavOddRow) {
        get(odd)?.markAsRemoved = true
    }

    fun get(odd: SelectedFavOddRow): SelectedFavOddRow? =
        getAll().find { it.sportType == odd.sportType && it.matchId == odd.matchId && it.outcomeId == odd.outcomeId }

    fun get(list: List<SelectedFavOddRow>?): List<SelectedFavOddRow> = list.orEmpty().mapNotNull { get(it) }

    fun remove(odds: List<SelectedFavOddRow>, callback: ((List<SelectedFavOddRow>) -> Unit)?) {
        val all = getAll()
        odds.forEach { odd -> get(odd)?.let { all.remove(it) } }
        setAll(all, callback)
    }

    /** Odds picked more than three days ago are dropped: their matches are over. */
    fun clearOldFavorites() {
        val limit = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3)
        val all = getAll()
        if (all.removeAll { it.savedAt < limit }) setAll(all)
    }

    fun hasAny(list: List<SelectedFavOddRow>?): Boolean = list.orEmpty().any { get(it) != null }

    companion object {
        private const val KEY = "FOSPM_Key"
        private var savedOdds: MutableList<SelectedFavOddRow>? = null
    }
}
