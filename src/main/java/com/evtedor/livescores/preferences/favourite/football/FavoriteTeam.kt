/*
 * Keeps the user's football teams, in order, with a notification level each, under the store key
 * favourite_football_teams and the match notification list. Every method hands off to
 * FootballLevelFavorites or its store. uuid, name, sync and location are accepted but only the id
 * is used, so reporting a change is left to the caller.
 */
package com.evtedor.livescores.preferences.favourite.football

import com.evtedor.livescores.preferences.favourite.NotificationLevel
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavoriteTeam @Inject constructor(prefs: SharedPreferences) :
    FootballLevelFavorites(prefs, "favourite_football_teams", FootballNotifications.MATCH), FavoriteTeamHelper {

    /**
     * Returns add's result: false for a blank id or a full list of 20, and true when the team was
     * added or was already there.
     */
    override fun addFavoriteTeam(uuid: String?, id: String?, name: String?, sync: Boolean, location: String?) = add(id)
    override fun removeFavoriteTeam(uuid: String?, id: String?, name: String?, sync: Boolean) { store.remove(id) }
    override fun isFavoriteTeam(id: String?) = store.contains(id)
    override fun getTeamFavoritesIds() = store.ids()
    override fun getTeamFavoritesCount() = store.size
    override fun getTeamLevelCount(id: String?) = levelCount(id, true)
    override fun getTeamLevelCountWithoutVideo(id: String?) = levelCount(id, false)
    /**
     * Counts the ten match notifications. Without video, highlights drops out and nine remain.
     */
    override fun getTotalTeamLevelPossibility() = FootballNotifications.possible(notifications)
    override fun getTotalTeamLevelPossibilityWithoutVideo() = FootballNotifications.possible(notifications, false)
    override fun getDefaultTeamLevelCount() = FootballNotifications.count(defaultLevel, notifications)
    override fun getDefaultTeamLevelCountWithoutVideo() = FootballNotifications.count(defaultLevel, notifications, false)
    override fun swapFavoriteTeam(fromPosition: Int, toPosition: Int) = store.swap(fromPosition, toPosition)
    override fun getTeamNotificationLevel(id: String?) = level(id)
    override fun updateTeamNotificationLevel(id: String?, level: NotificationLevel) = updateLevel(id, level)
    override fun getDefaultTeamNotificationLevel() = defaultLevel
    override fun setDefaultTeamNotificationLevel(level: NotificationLevel) = setDefaultLevel(level)
}
