/*
 * Keeps tennis match favourites in SharedPreferences and turns them into push tags.
 * TennisMatchFavoritePreferences owns the FavoriteStore and maps each favourite's five flags into
 * the JSON that prepareFavourite fills. TennisMatchDefaultFavoritePreferences persists the level a
 * new favourite starts with. TennisMatchFavoriteManager reads that default, writes to the store
 * through the helper and calls sendAll after an add or remove that put or remove reports true for,
 * and after every update.
 */
package com.evtedor.livescores.preferences.favourite.tennis

import android.content.SharedPreferences
import com.evtedor.livescores.preferences.favourite.DefaultLevel
import com.evtedor.livescores.preferences.favourite.FavoriteStore
import com.evtedor.livescores.preferences.favourite.NetmeraFavoriteManager
import com.evtedor.livescores.preferences.favourite.NotificationConfig
import com.evtedor.livescores.preferences.favourite.addFavourites
import com.evtedor.livescores.preferences.favourite.tennis.model.TennisMatchFavorite
import com.evtedor.livescores.preferences.favourite.tennis.model.TennisNotificationLevel
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TennisMatchFavoritePreferences @Inject constructor(prefs: SharedPreferences) : NotificationConfig(),
    TennisMatchFavoritePreferencesHelper {
    /**
     * Exposed through TennisMatchFavoritePreferencesHelper so the manager works on this same
     * store; the string is the preference key handed to FavoriteStore.
     */
    override val tennisMatchFavorites = FavoriteStore(prefs, "favourite_tennis_matches", TennisMatchFavorite::class.java)

    /**
     * One key per TennisNotificationLevel field, so the five tags mirror the five flags; each
     * lambda reads its flag from a TennisMatchFavorite.
     */
    override fun prepareFavourite(custom: JSONObject) = custom.addFavourites(
        tennisMatchFavorites.entries(), "string_tennis_favoriteMatch",
        "string_tennis_match_reminder" to { it.tennisNotificationLevel.reminder },
        "string_tennis_match_kickoff" to { it.tennisNotificationLevel.kickOff },
        "string_tennis_match_game_result" to { it.tennisNotificationLevel.gameResult },
        "string_tennis_match_set_result" to { it.tennisNotificationLevel.setResult },
        "string_tennis_match_result" to { it.tennisNotificationLevel.matchResult }
    )
}

@Singleton
class TennisMatchDefaultFavoritePreferences @Inject constructor(prefs: SharedPreferences) : TennisMatchDefaultFavoriteHelper {
    /**
     * ::TennisNotificationLevel is handed to DefaultLevel as a way to build a fresh level, and a
     * fresh level has all five flags true.
     */
    private val level = DefaultLevel(prefs, "favourite_tennis_match_default_level", TennisNotificationLevel::class.java, ::TennisNotificationLevel)
    override fun setTennisMatchDefaultNotificationLevel(notificationLevel: TennisNotificationLevel?) = level.set(notificationLevel)
    override fun getTennisMatchDefaultNotificationLevel() = level.get()
    /**
     * Number of true flags, 0 to 5; a fresh level gives 5.
     */
    override fun getTennisMatchDefaultLevelCount() = level.get().count()
}

/** Tennis match favourites: a new one takes the default level; changes go to the push service. */
@Singleton
class TennisMatchFavoriteManager @Inject constructor(
    preferences: TennisMatchFavoritePreferencesHelper,
    private val defaults: TennisMatchDefaultFavoriteHelper,
    private val netmeraFavoriteManager: NetmeraFavoriteManager
) : TennisMatchFavoriteHandler {
    /**
     * Taken once from the injected helper; when that helper is TennisMatchFavoritePreferences,
     * this is the store prepareFavourite reads.
     */
    private val store = preferences.tennisMatchFavorites

    override fun addTennisMatchFavorite(matchUuid: String?, matchDate: String?) {
        // The new favourite copies the current default level; sendAll runs only when put returns
        // true, so a put that returns false sends nothing.
        if (store.put(matchUuid, TennisMatchFavorite(matchDate, defaults.getTennisMatchDefaultNotificationLevel()))) netmeraFavoriteManager.sendAll()
    }

    override fun removeTennisMatchFavorite(matchUuid: String?) {
        // Same rule as add: nothing is sent unless remove returns true.
        if (store.remove(matchUuid)) netmeraFavoriteManager.sendAll()
    }

    override fun isTennisMatchFavorite(matchUuid: String?) = store.contains(matchUuid)
    override fun getTennisMatchFavoritesByUuid(matchUuid: String?) = store.get(matchUuid)
    /**
     * A match that get cannot find ends at the elvis and gives 0; otherwise it is the number of
     * flags on, e.g. reminder off and the rest on gives 4.
     */
    override fun getTennisMatchLevelCount(matchUuid: String?) = store.get(matchUuid)?.tennisNotificationLevel?.count() ?: 0
    override fun getTennisMatchFavoritesUuids() = store.ids()

    override fun updateTennisMatchFavorite(matchUuid: String?, matchDate: String?, notificationLevel: TennisNotificationLevel?) {
        // With no date given, the stored one is kept; with neither, the date stays null, which
        // TennisMatchFavorite allows.
        val date = matchDate ?: store.get(matchUuid)?.matchDate
        // put runs even when the uuid is not yet a favourite, so an update can also add one.
        store.put(matchUuid, TennisMatchFavorite(date, notificationLevel ?: defaults.getTennisMatchDefaultNotificationLevel()))
        // Unlike add and remove, sendAll runs on every update whatever put returns.
        netmeraFavoriteManager.sendAll()
    }
}
