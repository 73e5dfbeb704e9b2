/*
 * Gives the basketball managers the persisted stores of match, team and competition favourites,
 * each a FavoriteStore keyed by uuid.
 */
package com.evtedor.livescores.preferences.favourite.basket

import com.evtedor.livescores.preferences.favourite.FavoriteStore
import com.evtedor.livescores.preferences.favourite.basket.model.BasketMatchFavorite
import com.evtedor.livescores.preferences.favourite.basket.model.BasketTeamFavorite

/** Where the basketball match favourites are kept. */
interface BasketMatchFavoritePreferencesHelper {
    val basketMatchFavorites: FavoriteStore<BasketMatchFavorite>
}

interface BasketTeamFavoritePreferencesHelper {
    val basketTeamFavorites: FavoriteStore<BasketTeamFavorite>
}

interface BasketCompetitionFavoritePreferencesHelper {
    /**
     * Competitions carry no notification level, so the value type is a plain String.
     */
    val basketCompetitionFavorites: FavoriteStore<String>
}
