/*
 * Stores volleyball team, competition and match favourites in SharedPreferences, each kind in its
 * own FavoriteStore with its own saved default level, and writes them into push tags through
 * prepareFavourite. Teams and competitions share a cap of MAX entries, can be reordered with swap
 * and do not call sendAll themselves. VolleyballMatchFavoriteManager wraps
 * VolleyballMatchFavoritePreferences and calls sendAll after each add, update or remove. The
 * nullable count() extension gives how many of the four counted flags are on and serves every
 * level count here.
 */
package com.evtedor.livescores.preferences.favourite.volleyball

import android.content.SharedPreferences
import com.evtedor.livescores.preferences.favourite.DefaultLevel
import com.evtedor.livescores.preferences.favourite.FavoriteStore
import com.evtedor.livescores.preferences.favourite.NetmeraFavoriteManager
import com.evtedor.livescores.preferences.favourite.NotificationConfig
import com.evtedor.livescores.preferences.favourite.addFavourites
import com.evtedor.livescores.preferences.favourite.volleyball.model.VolleyballCompetitionFavorite
import com.evtedor.livescores.preferences.favourite.volleyball.model.VolleyballMatchFavorite
import com.evtedor.livescores.preferences.favourite.volleyball.model.VolleyballNotificationLevel
import com.evtedor.livescores.preferences.favourite.volleyball.model.VolleyballTeamFavorite
import org.json.JSONObject
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

/** The volleyball notifications a level asks for (its game-result flag is always on). */
fun VolleyballNotificationLevel?.count() =
    if (this == null) 0 else listOf(reminder, kickOff, setResult, matchResult).count { it }

/**
 * Each kind passes its own key, so team, competition and match defaults are saved apart.
 */
private fun defaultLevel(prefs: SharedPreferences, key: String) =
    DefaultLevel(prefs, key, VolleyballNotificationLevel::class.java, ::VolleyballNotificationLevel)

/** Volleyball teams, at most MAX; a new one takes the default team level. */
@Singleton
class VolleyballFavoriteTeams @Inject constructor(prefs: SharedPreferences) : NotificationConfig(), VolleyTeamFavoriteHelper {
    private val store = FavoriteStore(prefs, "favourite_volleyball_teams", VolleyballTeamFavorite::class.java)
    private val default = defaultLevel(prefs, "favourite_volleyball_team_default_level")

    // The order of checks matters: a null or empty uuid fails first, a team already present
    // returns true without a write, so a full list still accepts it, and only then does the cap
    // refuse; with 20 teams saved a new 21st returns false.
    override fun addVolleyTeamFavorite(teamUuid: String?): Boolean = when {
        teamUuid.isNullOrEmpty() -> false
        store.contains(teamUuid) -> true
        store.size >= MAX -> false
        else -> store.put(teamUuid, VolleyballTeamFavorite(teamUuid, default.get()))
    }

    // The result of remove is dropped and nothing is sent from here.
    override fun removeVolleyTeamFavorite(teamUuid: String?) { store.remove(teamUuid) }

    override fun updateVolleyTeamFavorite(teamUuid: String?, notificationLevel: VolleyballNotificationLevel?) {
        // Only rewrites a team that is already a favourite, so update never adds; a null level
        // resets the team to the current default.
        if (store.contains(teamUuid)) store.put(teamUuid, VolleyballTeamFavorite(teamUuid, notificationLevel ?: default.get()))
    }

    // Returns NO_FAVORITES rather than null for an unknown team.
    override fun getVolleyTeamFavoritesByUuid(teamUuid: String?) = store.get(teamUuid) ?: VolleyballTeamFavorite.NO_FAVORITES
    override fun getVolleyTeamFavoritesUuids() = store.ids()
    override fun getVolleyTeamFavoritesCount() = store.size
    override fun isVolleyTeamFavorite(teamUuid: String?) = store.contains(teamUuid)
    // An unknown team or a null level gives 0 through the nullable count(); game result is not
    // counted, so all flags on gives 4.
    override fun getVolleyTeamLevelCount(teamUuid: String?) = store.get(teamUuid)?.volleyNotificationLevel.count()
    override fun swapFavoriteTeam(fromPosition: Int, toPosition: Int) = store.swap(fromPosition, toPosition)
    override fun setVolleyTeamDefaultNotificationLevel(notificationLevel: VolleyballNotificationLevel?) = default.set(notificationLevel)
    override fun getVolleyTeamDefaultNotificationLevel() = default.get()
    // Counted with the same four flags as a team's level.
    override fun getVolleyTeamDefaultLevelCount() = default.get().count()

    // The ?. with == true turns a null level into false, so a team with no level sends every tag
    // off.
    override fun prepareFavourite(custom: JSONObject) = custom.addFavourites(
        store.entries(), "string_volleyball_favoriteTeam",
        "string_volleyball_team_reminder" to { it.volleyNotificationLevel?.reminder == true },
        "string_volleyball_team_kickoff" to { it.volleyNotificationLevel?.kickOff == true },
        "string_volleyball_team_set_result" to { it.volleyNotificationLevel?.setResult == true },
        "string_volleyball_team_result" to { it.volleyNotificationLevel?.matchResult == true }
    )

    companion object {
        // Also caps competitions in VolleyballFavoriteCompetition.
        const val MAX = 20
    }
}

@Singleton
class VolleyballFavoriteCompetition @Inject constructor(prefs: SharedPreferences) : NotificationConfig(), VolleyCompetitionFavoriteHelper {
    private val store = FavoriteStore(prefs, "favourite_volleyball_competitions", VolleyballCompetitionFavorite::class.java)
    private val default = defaultLevel(prefs, "favourite_volleyball_competition_default_level")

    override fun swapFavoriteVolley(fromPosition: Int, toPosition: Int) = store.swap(fromPosition, toPosition)

    /**
     * Same checks as for teams, but the uuid cannot be null, so only an empty one is refused; the
     * cap is the team MAX of 20.
     */
    override fun addVolleyCompetitionFavorite(competitionUuid: String): Boolean = when {
        competitionUuid.isEmpty() -> false
        store.contains(competitionUuid) -> true
        store.size >= VolleyballFavoriteTeams.MAX -> false
        else -> store.put(competitionUuid, VolleyballCompetitionFavorite(competitionUuid, default.get()))
    }

    /** Looks the competition up by competitionUuid, or by uuid when that is missing. */
    override fun getVolleyCompetitionFavoritesByUuid(competitionUuid: String?, uuid: String?) = store.get(competitionUuid ?: uuid)

    /**
     * Nothing is sent after removal from here.
     */
    override fun removeVolleyCompetitionFavorite(competitionUuid: String) { store.remove(competitionUuid) }

    override fun updateVolleyCompetitionFavorite(competitionUuid: String, notificationLevel: VolleyballNotificationLevel?) {
        // Like teams, only an existing competition is rewritten; a null level becomes the current
        // default.
        if (store.contains(competitionUuid)) store.put(competitionUuid, VolleyballCompetitionFavorite(competitionUuid, notificationLevel ?: default.get()))
    }

    override fun getVolleyCompetitionFavoritesUuids() = store.ids()
    override fun getVolleyCompetitionFavoritesCount() = store.size
    /**
     * An unknown competition gives 0.
     */
    override fun getCompetitionLevelCount(uuidCompetition: String) = store.get(uuidCompetition)?.volleyNotificationLevel.count()
    override fun isVolleyCompetitionFavorite(uuidCompetition: String) = store.contains(uuidCompetition)
    override fun setVolleyballCompetitionDefaultNotificationLevel(volleyballNotificationLevel: VolleyballNotificationLevel?) = default.set(volleyballNotificationLevel)
    override fun getVolleyballCompetitionDefaultNotificationLevel() = default.get()
    override fun getVolleyballCompetitionDefaultLevelCount() = default.get().count()

    /**
     * Only the match-result flag becomes a competition tag; the other stored flags are not sent
     * from here.
     */
    override fun prepareFavourite(custom: JSONObject) = custom.addFavourites(
        store.entries(), "string_volleyball_favoriteCompetition",
        "string_volleyball_competition_result" to { it.volleyNotificationLevel?.matchResult == true }
    )
}

@Singleton
class VolleyballMatchDefaultFavoritePreferences @Inject constructor(prefs: SharedPreferences) : VolleyballMatchDefaultFavoriteHelper {
    /**
     * Match defaults have their own key, apart from team and competition defaults.
     */
    private val default = defaultLevel(prefs, "favourite_volleyball_match_default_level")
    override fun setVolleyballMatchDefaultNotificationLevel(volleyballMatchNotificationLevel: VolleyballNotificationLevel?) = default.set(volleyballMatchNotificationLevel)
    override fun getVolleyballMatchDefaultNotificationLevel() = default.get()
    override fun getVolleyballMatchDefaultLevelCount() = default.get().count()
}

/** Volleyball match favourites with their date; a new one takes the default match level. */
@Singleton
class VolleyballMatchFavoritePreferences @Inject constructor(
    prefs: SharedPreferences,
    private val defaults: VolleyballMatchDefaultFavoriteHelper
) : NotificationConfig(), VolleyballMatchFavoritePreferencesHelper {
    private val store = FavoriteStore(prefs, "favourite_volleyball_matches", VolleyballMatchFavorite::class.java)

    /** A LinkedHashMap, in the order the matches were added. */
    override fun getVolleyballMatchFavorites(): HashMap<String, VolleyballMatchFavorite> = LinkedHashMap(store.entries().toMap())

    override fun addVolleyballMatchFavorite(id: String, matchDate: String) {
        // An existing match keeps its date and level; only a new id gets the given date and the
        // current default match level.
        if (!store.contains(id)) store.put(id, VolleyballMatchFavorite(id, matchDate, defaults.getVolleyballMatchDefaultNotificationLevel()))
    }

    override fun updateVolleyballMatchFavorite(id: String, matchDate: String?, volleyballNotificationLevel: VolleyballNotificationLevel) {
        // put runs whether or not the id exists; a null date keeps the stored one, and with
        // neither the date becomes an empty string through orEmpty.
        store.put(id, VolleyballMatchFavorite(id, matchDate ?: store.get(id)?.matchDate.orEmpty(), volleyballNotificationLevel))
    }

    override fun removeVolleyballMatchFavorite(id: String) { store.remove(id) }

    /**
     * The level is read without a null check here, unlike in the team and competition tags.
     */
    override fun prepareFavourite(custom: JSONObject) = custom.addFavourites(
        store.entries(), "string_volleyball_favoriteMatch",
        "string_volleyball_match_reminder" to { it.volleyballNotificationLevel.reminder },
        "string_volleyball_match_kickoff" to { it.volleyballNotificationLevel.kickOff },
        "string_volleyball_match_set_result" to { it.volleyballNotificationLevel.setResult },
        "string_volleyball_match_result" to { it.volleyballNotificationLevel.matchResult }
    )
}

/** Volleyball match favourites as the screens use them; changes go to the push service. */
@Singleton
class VolleyballMatchFavoriteManager @Inject constructor(
    private val preferences: VolleyballMatchFavoritePreferencesHelper,
    private val netmeraFavoriteManager: NetmeraFavoriteManager
) : VolleyballMatchFavoriteHandler {
    /**
     * Each call copies all entries into a new map before the lookup; null when the id is absent.
     */
    override fun getVolleyballMatchFavoritesByUuid(matchUuid: String) = preferences.getVolleyballMatchFavorites()[matchUuid]

    override fun addVolleyballMatchFavorite(id: String, matchDate: String) {
        preferences.addVolleyballMatchFavorite(id, matchDate)
        // sendAll follows every add, even when the id was already stored and nothing changed.
        netmeraFavoriteManager.sendAll()
    }

    override fun updateVolleyballMatchFavorite(id: String, matchDate: String, volleyballNotificationLevel: VolleyballNotificationLevel) {
        // matchDate cannot be null here, so the stored date is always replaced by the one given.
        preferences.updateVolleyballMatchFavorite(id, matchDate, volleyballNotificationLevel)
        netmeraFavoriteManager.sendAll()
    }

    override fun removeVolleyballMatchFavorite(id: String) {
        preferences.removeVolleyballMatchFavorite(id)
        // Sent whether or not the id was stored.
        netmeraFavoriteManager.sendAll()
    }

    /**
     * Ids come out in the order of the LinkedHashMap, which copies the store's entries in their
     * order.
     */
    override fun getVolleyballMatchFavoritesIds(): List<String> = preferences.getVolleyballMatchFavorites().keys.toList()

    /**
     * An unknown match gives 0 through the nullable count().
     */
    override fun getVolleyballMatchLevelCount(uuidMatch: String) = getVolleyballMatchFavoritesByUuid(uuidMatch)?.volleyballNotificationLevel.count()
    /**
     * Builds the whole map copy just to test one key.
     */
    override fun isVolleyballMatchFavorite(uuidMatch: String) = preferences.getVolleyballMatchFavorites().containsKey(uuidMatch)
}
