/*
 * Declares a single query that returns the uuids of favourite rugby teams as a list.
 */
package com.evtedor.livescores.preferences.favourite.rugby

interface RugbyTeamFavoriteHelper {

    fun getRugbyTeamFavoritesUuids(): List<String>
}
