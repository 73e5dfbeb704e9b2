/*
 * Keeps silenced matches as id-to-date entries and writes their ids under string_mute_match when
 * push attributes are built. MuteMatchPreferences takes only non-null ids. MuteMatchManager takes
 * the nullable ids callers have, filters them and sends each change.
 */
package com.evtedor.livescores.preferences.favourite.mute

import android.content.SharedPreferences
import com.evtedor.livescores.preferences.favourite.FavoriteStore
import com.evtedor.livescores.preferences.favourite.NetmeraFavoriteManager
import com.evtedor.livescores.preferences.favourite.NotificationConfig
import com.evtedor.livescores.preferences.favourite.addFavourites
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/** Matches whose notifications the user silenced, with the match date. */
interface MuteMatchPreferencesHelper {
    fun addMuteMatch(matchId: String, matchDate: String?)
    fun removeMuteMatch(matchId: String)
    fun isMuteMatch(matchId: String): Boolean
}

interface MuteMatchHandler {
    fun addMuteMatch(matchId: String?, matchDate: String?)
    fun removeMuteMatch(matchId: String?)
    fun isMuteMatch(matchId: String?): Boolean
}

@Singleton
class MuteMatchPreferences @Inject constructor(prefs: SharedPreferences) : NotificationConfig(), MuteMatchPreferencesHelper {
    private val store = FavoriteStore(prefs, "favourite_mute_matches", String::class.java)

    /**
     * A null date is stored as an empty string.
     */
    override fun addMuteMatch(matchId: String, matchDate: String?) { store.put(matchId, matchDate.orEmpty()) }
    override fun removeMuteMatch(matchId: String) { store.remove(matchId) }
    override fun isMuteMatch(matchId: String) = store.contains(matchId)

    override fun prepareFavourite(custom: JSONObject) = custom.addFavourites(store.entries(), "string_mute_match")
}

/** Silencing or un-silencing a match is sent to the push service at once. */
@Singleton
class MuteMatchManager @Inject constructor(
    private val preferences: MuteMatchPreferencesHelper,
    private val netmeraFavoriteManager: NetmeraFavoriteManager
) : MuteMatchHandler {
    override fun addMuteMatch(matchId: String?, matchDate: String?) {
        // Null and empty ids stop here, before the store or the send, so the preferences class
        // never sees them.
        if (matchId.isNullOrEmpty()) return
        preferences.addMuteMatch(matchId, matchDate)
        netmeraFavoriteManager.sendAll()
    }

    override fun removeMuteMatch(matchId: String?) {
        if (matchId.isNullOrEmpty()) return
        preferences.removeMuteMatch(matchId)
        netmeraFavoriteManager.sendAll()
    }

    /**
     * False for a null or empty id without reading the store. The isNullOrEmpty check lets matchId
     * pass to the store as non-null.
     */
    override fun isMuteMatch(matchId: String?) = !matchId.isNullOrEmpty() && preferences.isMuteMatch(matchId)
}
