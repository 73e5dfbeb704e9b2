package com.evtedor.livescores.preferences.favourite

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections

/**
 * One kind of favourite (teams, matches, ...) in the user's order, each id with its value (a
 * notification level, a match date, ...). Kept as JSON under one SharedPreferences key, so every
 * screen reads the same list and it survives a restart.
 */
class FavoriteStore<V : Any>(
    private val prefs: SharedPreferences,
    private val key: String,
    valueClass: Class<V>
) {
    private class Entry<V>(val id: String, val value: V)

    private val type = TypeToken.getParameterized(
        List::class.java, TypeToken.getParameterized(Entry::class.java, valueClass).type
    ).type
    private var loaded: MutableList<Entry<V>>? = null

    private val entries: MutableList<Entry<V>>
        get() = loaded ?: load().also { loaded = it }

    private fun load(): MutableList<Entry<V>> = runCatching {
        gson.fromJson<List<Entry<V>>>(prefs.getString(key, null) ?: return mutableListOf(), type)
            .filter { it.id.isNotEmpty() }.toMutableList()
    }.getOrDefault(mutableListOf())

    private fun save() = prefs.edit().putString(key, gson.toJson(entries, type)).apply()

    @Synchronized
    fun ids(): List<String> = entries.map { it.id }

    @Synchronized
    fun entries(): List<Pair<String, V>> = entries.map { it.id to it.value }

    @Synchronized
    fun get(id: String?): V? = entries.firstOrNull { it.id == id }?.value

    fun contains(id: String?): Boolean = get(id) != null

    val size: Int @Synchronized get() = entries.size

    /** Adds at the end, or replaces the value in place; true when the id was new. */
    @Synchronized
    fun put(id: String?, value: V): Boolean {
        if (id.isNullOrEmpty()) return false
        val index = entries.indexOfFirst { it.id == id }
        if (index >= 0) entries[index] = Entry(id, value) else entries.add(Entry(id, value))
        save()
        return index < 0
    }

    @Synchronized
    fun remove(id: String?): Boolean {
        val removed = entries.removeAll { it.id == id }
        if (removed) save()
        return removed
    }

    /** Exchanges two positions of the user's order; out-of-range positions change nothing. */
    @Synchronized
    fun swap(from: Int, to: Int) {
        if (from !in entries.indices || to !in entries.indices) return
        Collections.swap(entries, from, to)
        save()
    }

    /** Keeps only the entries the predicate accepts. */
    @Synchronized
    fun retain(predicate: (String, V) -> Boolean) {
        if (entries.retainAll { predicate(it.id, it.value) }) save()
    }
}

private val gson = Gson()

/**
 * The notification level a new favourite of one kind starts with, as chosen in the notification
 * settings; create gives the level before any choice (everything on).
 */
class DefaultLevel<L : Any>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val type: Class<L>,
    private val create: () -> L
) {
    fun get(): L = prefs.getString(key, null)?.let { runCatching { gson.fromJson(it, type) }.getOrNull() } ?: create()

    fun set(level: L?) = prefs.edit().putString(key, gson.toJson(level ?: create())).apply()
}
