package com.evtedor.livescores.preferences.favourite

import org.json.JSONArray
import org.json.JSONObject

/** A source of favourites for the push service: writes its id lists into the user's attributes. */
abstract class NotificationConfig {
    abstract fun prepareFavourite(custom: JSONObject)
}

/** Adds the ids to the array under key (creating it), so several sources can share a key. */
fun JSONObject.addIds(key: String, ids: Collection<String>) {
    val array = optJSONArray(key) ?: JSONArray().also { put(key, it) }
    ids.forEach { array.put(it) }
}

/** Writes all ids under allKey, and under each event key the ids whose value asks for it. */
fun <V> JSONObject.addFavourites(entries: List<Pair<String, V>>, allKey: String, vararg events: Pair<String, (V) -> Boolean>) {
    addIds(allKey, entries.map { it.first })
    events.forEach { (key, isOn) -> addIds(key, entries.filter { isOn(it.second) }.map { it.first }) }
}
