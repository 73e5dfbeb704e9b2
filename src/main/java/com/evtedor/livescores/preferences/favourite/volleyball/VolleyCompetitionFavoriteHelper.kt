/*
 * Declares how favourite volleyball competitions are kept: an ordered collection changed by add,
 * remove, swap and level updates, queried by uuid and count, with its own default notification
 * level.
 */
package com.evtedor.livescores.preferences.favourite.volleyball

import com.evtedor.livescores.preferences.favourite.volleyball.model.VolleyballCompetitionFavorite
import com.evtedor.livescores.preferences.favourite.volleyball.model.VolleyballNotificationLevel

interface VolleyCompetitionFavoriteHelper {

    fun swapFavoriteVolley(fromPosition: Int, toPosition: Int)

    /**
     * Returns a Boolean result, which VolleyballFavoriteManagerHelper passes back to its caller
     * unchanged.
     */
    fun addVolleyCompetitionFavorite(competitionUuid: String): Boolean

    fun getVolleyCompetitionFavoritesByUuid(competitionUuid: String?, uuid: String?): VolleyballCompetitionFavorite?

    fun removeVolleyCompetitionFavorite(competitionUuid: String)

    fun updateVolleyCompetitionFavorite(competitionUuid: String, notificationLevel: VolleyballNotificationLevel?)

    fun getVolleyCompetitionFavoritesUuids(): List<String>

    fun getVolleyCompetitionFavoritesCount(): Int

    fun getCompetitionLevelCount(uuidCompetition: String): Int

    fun isVolleyCompetitionFavorite(uuidCompetition: String): Boolean

    /**
     * Accepts null, while getVolleyballCompetitionDefaultNotificationLevel is declared to return a
     * non-null level.
     */
    fun setVolleyballCompetitionDefaultNotificationLevel(volleyballNotificationLevel: VolleyballNotificationLevel?)

    fun getVolleyballCompetitionDefaultNotificationLevel(): VolleyballNotificationLevel

    fun getVolleyballCompetitionDefaultLevelCount(): Int
}
