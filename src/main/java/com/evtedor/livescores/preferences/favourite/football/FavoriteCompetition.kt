/*
 * Football competition favourites, kept through the FootballLevelFavorites base under the
 * competition store key with the COMPETITION notification set. Only the id argument is used; uuid,
 * name, sync and location are ignored. Each method forwards to the base class's store, level
 * helpers or FootballNotifications counts.
 */
package com.evtedor.livescores.preferences.favourite.football

import com.evtedor.livescores.preferences.favourite.NotificationLevel
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavoriteCompetition @Inject constructor(prefs: SharedPreferences) :
    FootballLevelFavorites(prefs, "favourite_football_competitions", FootballNotifications.COMPETITION), FavoriteCompetitionHelper {

    override fun addFavoriteCompetition(uuid: String?, id: String?, name: String?, sync: Boolean, location: String?) = add(id)
    /**
     * The remove result is discarded, so callers cannot tell whether the id was stored.
     */
    override fun removeFavoriteCompetition(uuid: String?, id: String?, name: String?, sync: Boolean) { store.remove(id) }
    override fun isFavoriteCompetition(id: String?) = store.contains(id)
    override fun getCompetitionFavoritesIds() = store.ids()
    override fun getCompetitionFavoritesCount() = store.size
    override fun getCompetitionLevelCount(id: String?) = levelCount(id, true)
    /**
     * Each WithoutVideo variant passes false to the same counting call and otherwise matches its
     * counterpart.
     */
    override fun getCompetitionLevelCountWithoutVideo(id: String?) = levelCount(id, false)
    override fun getTotalCompetitionLevelPossibility() = FootballNotifications.possible(notifications)
    override fun getTotalCompetitionLevelPossibilityWithoutVideo() = FootballNotifications.possible(notifications, false)
    override fun getDefaultCompetitionLevelCount() = FootballNotifications.count(defaultLevel, notifications)
    override fun getDefaultCompetitionLevelCountWithoutVideo() = FootballNotifications.count(defaultLevel, notifications, false)
    override fun swapFavoriteCompetition(fromPosition: Int, toPosition: Int) = store.swap(fromPosition, toPosition)
    override fun getCompetitionNotificationLevel(id: String?) = level(id)
    override fun updateCompetitionNotificationLevel(id: String?, level: NotificationLevel) = updateLevel(id, level)
    override fun getDefaultCompetitionNotificationLevel() = defaultLevel
    override fun setDefaultCompetitionNotificationLevel(level: NotificationLevel) = setDefaultLevel(level)
}
