/*
 * Keeps rugby team, competition and match favourites with a RugbyNotificationLevel each, plus the
 * default level for new matches, and turns them into push attribute lists. rugbyEvents maps seven
 * attribute names onto the level's flags, so teams and matches share one flag order. The manager
 * classes sit in front of the stores: they check ids, change the store and then call sendAll.
 */
package com.evtedor.livescores.preferences.favourite.rugby

import android.content.SharedPreferences
import com.evtedor.livescores.preferences.favourite.DefaultLevel
import com.evtedor.livescores.preferences.favourite.FavoriteStore
import com.evtedor.livescores.preferences.favourite.NetmeraFavoriteManager
import com.evtedor.livescores.preferences.favourite.NotificationConfig
import com.evtedor.livescores.preferences.favourite.addFavourites
import com.evtedor.livescores.preferences.favourite.rugby.model.RugbyMatchFavorite
import com.evtedor.livescores.preferences.favourite.rugby.model.RugbyNotificationLevel
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/** The push attribute names, in the order reminder, lineups, kick-off, half time, result, goals, red cards. */
private fun rugbyEvents(vararg keys: String): Array<Pair<String, (RugbyNotificationLevel?) -> Boolean>> {
    // This order fixes what each key means. The i-th name passed in is paired with the i-th flag,
    // so callers must pass the names in this order and no more than seven.
    val flags = listOf<(RugbyNotificationLevel) -> Boolean>(
        { it.reminder }, { it.lineups }, { it.kickOff }, { it.halfTime }, { it.matchResult }, { it.goal }, { it.redcard }
    )
    // Each name gets the string_ prefix and a test that is false for a null level. Example: the
    // third name, rugby_team_kickoff, becomes string_rugby_team_kickoff, which is true for levels
    // with kickOff on.
    return keys.mapIndexed { i, key -> "string_$key" to { level: RugbyNotificationLevel? -> level != null && flags[i](level) } }.toTypedArray()
}

/** Rugby teams with their level (read by the match lists; the push service gets their events). */
@Singleton
class RugbyFavoriteTeams @Inject constructor(prefs: SharedPreferences) : NotificationConfig(), RugbyTeamFavoriteHelper {
    private val store = FavoriteStore(prefs, "favourite_rugby_teams", RugbyNotificationLevel::class.java)

    override fun getRugbyTeamFavoritesUuids() = store.ids()

    /**
     * Not declared in RugbyTeamFavoriteHelper, so only callers that hold this class can use it.
     */
    fun isRugbyTeamFavorite(teamUuid: String?) = store.contains(teamUuid)

    /**
     * Sends every team id under string_rugby_favoriteTeam, plus one list per event with the teams
     * whose level has it on.
     */
    override fun prepareFavourite(custom: JSONObject) =
        custom.addFavourites(store.entries(), "string_rugby_favoriteTeam", *rugbyEvents(
            "rugby_team_match_reminder", "rugby_Team_match_lineups", "rugby_team_kickoff", "rugby_team_match_halfTime",
            "rugby_team_match_result", "rugby_team_goals", "rugby_team_redCards"
        ))
}

/** Rugby competitions, at most MAX; a new one asks for every notification. */
@Singleton
class RugbyFavoriteCompetition @Inject constructor(prefs: SharedPreferences) : NotificationConfig(), RugbyCompetitionFavoriteHelper {
    private val store = FavoriteStore(prefs, "favourite_rugby_competitions", RugbyNotificationLevel::class.java)

    /**
     * Same rules as the football add: a blank id gives false, an id already present gives true and
     * keeps its level, 20 or more gives false, and otherwise the id is put with a new
     * RugbyNotificationLevel().
     */
    override fun addRugbyCompetitionFavorite(competitionId: String?): Boolean = when {
        competitionId.isNullOrEmpty() -> false
        store.contains(competitionId) -> true
        store.size >= MAX -> false
        else -> store.put(competitionId, RugbyNotificationLevel())
    }

    override fun removeRugbyCompetitionFavorite(competitionId: String?) { store.remove(competitionId) }
    override fun isRugbyCompetitionFavorite(competitionId: String?) = store.contains(competitionId)

    /**
     * Only the goals list is written for competitions, whatever else the level holds.
     */
    override fun prepareFavourite(custom: JSONObject) = custom.addFavourites(
        store.entries(), "string_rugby_favoriteCompetition", "string_rugby_competition_goals" to { it.goal }
    )

    companion object {
        const val MAX = 20
    }
}

/** Rugby favourites behind one object for the competition page; changes go to the push service. */
@Singleton
class RugbyFavoriteManagerHelper @Inject constructor(
    private val competitions: RugbyCompetitionFavoriteHelper,
    private val teams: RugbyTeamFavoriteHelper,
    private val netmeraFavoriteManager: NetmeraFavoriteManager
) : RugbyCompetitionFavoriteHelper by competitions, RugbyTeamFavoriteHelper by teams {
    /**
     * Sends only when the add reports true, so a blank id or a full list sends nothing. Team calls
     * pass straight to teams.
     */
    override fun addRugbyCompetitionFavorite(competitionId: String?) =
        competitions.addRugbyCompetitionFavorite(competitionId).also { if (it) netmeraFavoriteManager.sendAll() }

    override fun removeRugbyCompetitionFavorite(competitionId: String?) {
        competitions.removeRugbyCompetitionFavorite(competitionId)
        netmeraFavoriteManager.sendAll()
    }
}

@Singleton
class RugbyMatchDefaultFavoritePreferences @Inject constructor(prefs: SharedPreferences) : RugbyMatchDefaultFavoriteHelper {
    private val default = DefaultLevel(prefs, "favourite_rugby_match_default_level", RugbyNotificationLevel::class.java, ::RugbyNotificationLevel)
    override fun setRugbyMatchDefaultNotificationLevel(notificationLevel: RugbyNotificationLevel?) = default.set(notificationLevel)
    override fun getRugbyMatchDefaultNotificationLevel() = default.get()
    /**
     * Counts which of the seven rugby flags are on in the current default.
     */
    override fun getRugbyMatchDefaultLevelCount() = default.get().count()
}

/** Rugby match favourites with their date; a new one takes the default match level. */
@Singleton
class RugbyMatchFavoritePreferences @Inject constructor(
    prefs: SharedPreferences,
    private val defaults: RugbyMatchDefaultFavoriteHelper
) : NotificationConfig(), RugbyMatchFavoritePreferencesHelper {
    private val store = FavoriteStore(prefs, "favourite_rugby_matches", RugbyMatchFavorite::class.java)

    /** A LinkedHashMap, in the order the matches were added. */
    override fun getRugbyMatchFavorites(): HashMap<String, RugbyMatchFavorite> = LinkedHashMap(store.entries().toMap())

    /**
     * An existing match keeps its date and level. Only a new id takes the default level, read at
     * the moment of the call.
     */
    override fun addRugbyMatchFavorite(id: String, matchDate: String) {
        if (!store.contains(id)) store.put(id, RugbyMatchFavorite(id, matchDate, defaults.getRugbyMatchDefaultNotificationLevel()))
    }

    /**
     * Writes even for an id that is not yet stored. A null matchDate keeps the stored date, or
     * stays null when there is none. Example: updating m1 dated d with a null date keeps d.
     */
    override fun updateRugbyMatchFavorite(id: String, matchDate: String?, rugbyNotificationLevel: RugbyNotificationLevel) {
        store.put(id, RugbyMatchFavorite(id, matchDate ?: store.get(id)?.matchDate, rugbyNotificationLevel))
    }

    override fun removeRugbyMatchFavorite(id: String) { store.remove(id) }

    /**
     * Matches store a whole RugbyMatchFavorite, so each entry is mapped to its level before the
     * shared attribute writer sees it.
     */
    override fun prepareFavourite(custom: JSONObject) = custom.addFavourites(
        store.entries().map { it.first to it.second.rugbyNotificationLevel }, "string_rugby_favoriteMatch", *rugbyEvents(
            "rugby_match_reminder", "rugby_match_lineups", "rugby_match_kickoff", "rugby_match_halfTime",
            "rugby_match_result", "rugby_match_goals", "rugby_match_redCards"
        )
    )
}

@Singleton
class RugbyMatchFavoriteManager @Inject constructor(
    private val preferences: RugbyMatchFavoritePreferencesHelper,
    private val netmeraFavoriteManager: NetmeraFavoriteManager
) : RugbyMatchFavoriteHandler {
    override fun addRugbyMatchFavorite(id: String?, matchDate: String?) {
        // Null and empty ids return with no store change and no send. A null date is saved as an
        // empty string.
        if (id.isNullOrEmpty()) return
        preferences.addRugbyMatchFavorite(id, matchDate.orEmpty())
        netmeraFavoriteManager.sendAll()
    }

    override fun removeRugbyMatchFavorite(id: String?) {
        if (id.isNullOrEmpty()) return
        preferences.removeRugbyMatchFavorite(id)
        netmeraFavoriteManager.sendAll()
    }

    /**
     * Each of these reads builds a fresh copy of all match favourites through
     * getRugbyMatchFavorites.
     */
    override fun isRugbyMatchFavorite(id: String?) = preferences.getRugbyMatchFavorites().containsKey(id)
    override fun getRugbyMatchFavoritesByUuid(id: String?) = preferences.getRugbyMatchFavorites()[id]
    override fun getRugbyMatchFavoritesIds() = preferences.getRugbyMatchFavorites().keys.toList()
    /**
     * An unknown id gives a null level, which count turns into 0.
     */
    override fun getRugbyMatchLevelCount(id: String?) = getRugbyMatchFavoritesByUuid(id)?.rugbyNotificationLevel.count()

    override fun updateRugbyMatchFavorite(id: String?, matchDate: String?, notificationLevel: RugbyNotificationLevel?) {
        // A null level or a blank id drops the whole update, date included, and nothing is sent.
        if (id.isNullOrEmpty() || notificationLevel == null) return
        preferences.updateRugbyMatchFavorite(id, matchDate, notificationLevel)
        netmeraFavoriteManager.sendAll()
    }
}
