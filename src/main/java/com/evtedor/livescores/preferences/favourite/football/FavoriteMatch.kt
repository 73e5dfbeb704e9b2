/*
 * Stores the user's football match favourites, each id with its date and NotificationLevel, and
 * writes them into push attributes under key names given from outside. New matches take a default
 * level that is kept in SharedPreferences and starts with every MATCH notification on. Changes
 * made here are only saved, since nothing in this class calls the push service.
 */
package com.evtedor.livescores.preferences.favourite.football

import android.content.SharedPreferences
import com.evtedor.livescores.preferences.favourite.DefaultLevel
import com.evtedor.livescores.preferences.favourite.FavoriteStore
import com.evtedor.livescores.preferences.favourite.KeyedFavourites
import com.evtedor.livescores.preferences.favourite.NotificationLevel
import com.evtedor.livescores.preferences.favourite.addIds
import com.evtedor.livescores.preferences.favourite.key.NotificationsKeyProvider
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/** A followed football match: its date and the notifications asked for. */
class FootballMatchFavorite(val matchDate: String?, val notificationLevel: NotificationLevel)

@Singleton
class FavoriteMatch @Inject constructor(prefs: SharedPreferences) : FavoriteMatchHelper, KeyedFavourites {
    private val notifications = FootballNotifications.MATCH
    private val store = FavoriteStore(prefs, "favourite_football_matches", FootballMatchFavorite::class.java)
    /**
     * Falls back to FootballNotifications.allOn(MATCH) when no default is saved or the saved one
     * fails to parse.
     */
    private val default = DefaultLevel(prefs, "favourite_football_matches_default_level", NotificationLevel::class.java) { FootballNotifications.allOn(notifications) }
    /**
     * Reads the preferences on every access, so a new favourite copies the default level current
     * at the moment it is added.
     */
    private val defaultLevel get() = default.get()

    override fun addFavoriteMatch(matchId: String?, matchDate: String?, location: String?) {
        // An existing favourite keeps its date and level, and put rejects a null or empty id.
        if (!store.contains(matchId)) store.put(matchId, FootballMatchFavorite(matchDate, defaultLevel))
    }

    override fun removeFavoriteMatch(matchId: String?) { store.remove(matchId) }
    override fun isFavoriteMatch(matchId: String?) = store.contains(matchId)
    override fun getFavoriteMatchIds() = store.ids()
    /**
     * A match that is not a favourite passes a null level to the count.
     */
    override fun getMatchLevelCount(matchId: String?) = FootballNotifications.count(store.get(matchId)?.notificationLevel, notifications)
    override fun getMatchLevelCountWithoutVideo(matchId: String?) =
        FootballNotifications.count(store.get(matchId)?.notificationLevel, notifications, false)
    override fun getDefaultMatchLevelCount() = FootballNotifications.count(defaultLevel, notifications)
    override fun getDefaultMatchLevelCountWithoutVideo() = FootballNotifications.count(defaultLevel, notifications, false)

    override fun prepareFavourite(custom: JSONObject, keys: NotificationsKeyProvider) {
        val entries = store.entries()
        // All ids go under keys.favoriteKey(). Each MATCH notification then adds, under its own
        // event key, the ids whose level has it on, so a match with no notification on appears in
        // the favourite list but in no event list.
        custom.addIds(keys.favoriteKey(), entries.map { it.first })
        notifications.forEach { n ->
            custom.addIds(keys.eventKey(n.key), entries.filter { n.isOn(it.second.notificationLevel) }.map { it.first })
        }
    }

    override fun getMatchNotificationLevel(id: String?) = store.get(id)?.notificationLevel
    override fun updateMatchNotificationLevel(id: String?, level: NotificationLevel) {
        // Only an existing favourite is changed, and its date is kept.
        store.get(id)?.let { store.put(id, FootballMatchFavorite(it.matchDate, level)) }
    }
    override fun getDefaultMatchNotificationLevel() = defaultLevel
    override fun setDefaultMatchNotificationLevel(level: NotificationLevel) = default.set(level)
}
