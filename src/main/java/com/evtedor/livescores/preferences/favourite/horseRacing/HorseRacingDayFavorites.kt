/*
 * Keeps the followed horse racing days as ids mapped to an empty value, written under
 * string_horse_racing_days when push attributes are built. Callers replace the whole set at once,
 * and HorseRacingDayFavoriteManager calls sendAll only after the preferences have saved it.
 */
package com.evtedor.livescores.preferences.favourite.horseRacing

import android.content.SharedPreferences
import com.evtedor.livescores.preferences.favourite.FavoriteStore
import com.evtedor.livescores.preferences.favourite.NetmeraFavoriteManager
import com.evtedor.livescores.preferences.favourite.NotificationConfig
import com.evtedor.livescores.preferences.favourite.addFavourites
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/** The horse racing days the user follows, as the race page last gave them. */
interface HorseRacingDayFavoritePreferencesHelper {
    fun getHorseRacingDayFavorites(): List<String>
    fun setHorseRacingDayFavorites(ids: List<String>)
}

interface HorseRacingDayFavoriteHandler {
    /** Replaces the followed days with ids (blank ids are dropped). */
    fun setHorseRacingDayFavorites(ids: List<String>)
}

@Singleton
class HorseRacingDayFavoritePreferences @Inject constructor(prefs: SharedPreferences) : NotificationConfig(), HorseRacingDayFavoritePreferencesHelper {
    private val store = FavoriteStore(prefs, "favourite_horse_racing_days", String::class.java)

    override fun getHorseRacingDayFavorites() = store.ids()

    /**
     * Each id is trimmed and blanks go. Stored days missing from the new list are removed before
     * the wanted ones are put. Example: stored x and y with ids "y ", "z" ends as y and z.
     */
    override fun setHorseRacingDayFavorites(ids: List<String>) {
        val wanted = ids.map { it.trim() }.filter { it.isNotEmpty() }
        store.retain { id, _ -> id in wanted }
        wanted.forEach { store.put(it, "") }
    }

    override fun prepareFavourite(custom: JSONObject) = custom.addFavourites(store.entries(), "string_horse_racing_days")
}

@Singleton
class HorseRacingDayFavoriteManager @Inject constructor(
    private val preferences: HorseRacingDayFavoritePreferencesHelper,
    private val netmeraFavoriteManager: NetmeraFavoriteManager
) : HorseRacingDayFavoriteHandler {
    /**
     * The save must finish before the send.
     */
    override fun setHorseRacingDayFavorites(ids: List<String>) {
        preferences.setHorseRacingDayFavorites(ids)
        netmeraFavoriteManager.sendAll()
    }
}
