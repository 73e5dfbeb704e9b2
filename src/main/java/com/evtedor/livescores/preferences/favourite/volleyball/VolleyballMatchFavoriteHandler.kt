/*
 * Declares operations on favourite volleyball matches keyed by a string id: a lookup that may
 * return null, add with a date, level updates, removal, id listing, a per-match count and
 * membership.
 */
package com.evtedor.livescores.preferences.favourite.volleyball

import com.evtedor.livescores.preferences.favourite.volleyball.model.VolleyballMatchFavorite
import com.evtedor.livescores.preferences.favourite.volleyball.model.VolleyballNotificationLevel

interface VolleyballMatchFavoriteHandler {
    fun getVolleyballMatchFavoritesByUuid(matchUuid: String): VolleyballMatchFavorite?
    fun addVolleyballMatchFavorite(id: String, matchDate: String)
    /**
     * matchDate is non-null here, unlike in VolleyballMatchFavoritePreferencesHelper's update.
     */
    fun updateVolleyballMatchFavorite(id: String, matchDate: String, volleyballNotificationLevel: VolleyballNotificationLevel)
    fun removeVolleyballMatchFavorite(id: String)
    fun getVolleyballMatchFavoritesIds(): List<String>
    fun getVolleyballMatchLevelCount(uuidMatch: String): Int
    fun isVolleyballMatchFavorite(uuidMatch: String): Boolean
}
