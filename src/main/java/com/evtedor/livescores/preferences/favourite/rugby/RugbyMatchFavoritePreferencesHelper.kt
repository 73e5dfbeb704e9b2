/*
 * Declares the contract for stored favourite rugby matches: reading all of them as a HashMap keyed
 * by string, and adding, updating or removing one by id.
 */
package com.evtedor.livescores.preferences.favourite.rugby

import com.evtedor.livescores.preferences.favourite.rugby.model.RugbyMatchFavorite
import com.evtedor.livescores.preferences.favourite.rugby.model.RugbyNotificationLevel

import java.util.HashMap

interface RugbyMatchFavoritePreferencesHelper {

    fun getRugbyMatchFavorites(): HashMap<String, RugbyMatchFavorite>

    fun addRugbyMatchFavorite(id: String, matchDate: String)

    /**
     * matchDate may be null on update, though add requires one.
     */
    fun updateRugbyMatchFavorite(id: String, matchDate: String?, rugbyNotificationLevel: RugbyNotificationLevel)

    fun removeRugbyMatchFavorite(id: String)
}
