/*
 * Declares stored volleyball match favourites, returned as a HashMap keyed by string, with add,
 * update and remove by id.
 */
package com.evtedor.livescores.preferences.favourite.volleyball

import com.evtedor.livescores.preferences.favourite.volleyball.model.VolleyballMatchFavorite
import com.evtedor.livescores.preferences.favourite.volleyball.model.VolleyballNotificationLevel

import java.util.HashMap

interface VolleyballMatchFavoritePreferencesHelper {
    fun getVolleyballMatchFavorites(): HashMap<String, VolleyballMatchFavorite>
    fun addVolleyballMatchFavorite(id: String, matchDate: String)
    /**
     * matchDate may be null on update, though add requires one.
     */
    fun updateVolleyballMatchFavorite(id: String, matchDate: String?, volleyballNotificationLevel:VolleyballNotificationLevel)
    fun removeVolleyballMatchFavorite(id: String)
}
