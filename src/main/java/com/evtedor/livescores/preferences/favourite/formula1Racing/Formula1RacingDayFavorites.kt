/*
 * Stores the followed Formula 1 race days as ids with an empty value and passes them to the push
 * service through a manager. The preferences class only replaces the whole set, and its
 * prepareFavourite writes the ids under string_formula1_racing_days. The manager saves first and
 * then calls sendAll.
 */
package com.evtedor.livescores.preferences.favourite.formula1Racing

import android.content.SharedPreferences
import com.evtedor.livescores.preferences.favourite.FavoriteStore
import com.evtedor.livescores.preferences.favourite.NetmeraFavoriteManager
import com.evtedor.livescores.preferences.favourite.NotificationConfig
import com.evtedor.livescores.preferences.favourite.addFavourites
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/** The Formula 1 race days the user follows, as the race page last gave them. */
interface Formula1RacingDayFavoritePreferencesHelper {
    fun getFormula1RacingDayFavorites(): List<String>
    fun setFormula1RacingDayFavorites(ids: List<String>)
}

interface Formula1RacingDayFavoriteHandler {
    /** Replaces the followed days with ids (blank ids are dropped). */
    fun setFormula1RacingDayFavorites(ids: List<String>)
}

@Singleton
class Formula1RacingDayFavoritePreferences @Inject constructor(prefs: SharedPreferences) : NotificationConfig(), Formula1RacingDayFavoritePreferencesHelper {
    private val store = FavoriteStore(prefs, "favourite_formula1_racing_days", String::class.java)

    override fun getFormula1RacingDayFavorites() = store.ids()

    /**
     * Trims each id and drops blanks, removes stored ids that are not in the new list, then puts
     * each wanted id. Example: stored a and b with ids " b", "c", "" leaves b and c.
     */
    override fun setFormula1RacingDayFavorites(ids: List<String>) {
        val wanted = ids.map { it.trim() }.filter { it.isNotEmpty() }
        store.retain { id, _ -> id in wanted }
        wanted.forEach { store.put(it, "") }
    }

    override fun prepareFavourite(custom: JSONObject) = custom.addFavourites(store.entries(), "string_formula1_racing_days")
}

@Singleton
class Formula1RacingDayFavoriteManager @Inject constructor(
    private val preferences: Formula1RacingDayFavoritePreferencesHelper,
    private val netmeraFavoriteManager: NetmeraFavoriteManager
) : Formula1RacingDayFavoriteHandler {
    /**
     * Sends even when the list did not change.
     */
    override fun setFormula1RacingDayFavorites(ids: List<String>) {
        preferences.setFormula1RacingDayFavorites(ids)
        netmeraFavoriteManager.sendAll()
    }
}
