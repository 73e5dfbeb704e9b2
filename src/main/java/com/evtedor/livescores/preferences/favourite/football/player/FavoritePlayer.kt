/*
 * Keeps the user's football players with a notification level each, under
 * favourite_football_players and the player notification list, by handing every call to
 * FootballLevelFavorites or its store. Name and location are accepted but not used. Adding follows
 * the same rules, with up to 20 players.
 */
package com.evtedor.livescores.preferences.favourite.football.player

import com.evtedor.livescores.preferences.favourite.NotificationLevel
import android.content.SharedPreferences
import com.evtedor.livescores.preferences.favourite.football.FavoritePlayerHelper
import com.evtedor.livescores.preferences.favourite.football.FootballLevelFavorites
import com.evtedor.livescores.preferences.favourite.football.FootballNotifications
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavoritePlayer @Inject constructor(prefs: SharedPreferences) :
    FootballLevelFavorites(prefs, "favourite_football_players", FootballNotifications.PLAYER), FavoritePlayerHelper {

    override fun addFavoritePlayer(playerId: String?, name: String?, location: String?) = add(playerId)
    override fun removeFavoritePlayer(playerId: String?, name: String?, location: String?) { store.remove(playerId) }
    override fun isFavoritePlayer(playerId: String?) = store.contains(playerId)
    override fun getPlayerFavoritesIds() = store.ids()
    /**
     * The player list has no video notifications, so withVideo true gives the same count as false.
     */
    override fun getPlayerLevelCount(playerId: String?) = levelCount(playerId, true)
    /**
     * There are five player notifications, so this is always 5.
     */
    override fun getTotalPlayerLevelPossibility() = FootballNotifications.possible(notifications)
    override fun getDefaultPlayerLevelCount() = FootballNotifications.count(defaultLevel, notifications)
    override fun swapFavoritePlayer(fromPosition: Int, toPosition: Int) = store.swap(fromPosition, toPosition)
    override fun getPlayerNotificationLevel(id: String?) = level(id)
    /**
     * Ignored for an id that is not a favourite.
     */
    override fun updatePlayerNotificationLevel(id: String?, level: NotificationLevel) = updateLevel(id, level)
    override fun getDefaultPlayerNotificationLevel() = defaultLevel
    override fun setDefaultPlayerNotificationLevel(level: NotificationLevel) = setDefaultLevel(level)
}
