package com.evtedor.livescores.preferences.favourite.tennis

import com.evtedor.livescores.preferences.favourite.FavoriteStore
import com.evtedor.livescores.preferences.favourite.tennis.model.TennisMatchFavorite
import com.evtedor.livescores.preferences.favourite.tennis.model.TennisNotificationLevel

/** Where the tennis match favourites are kept. */
interface TennisMatchFavoritePreferencesHelper {
    val tennisMatchFavorites: FavoriteStore<TennisMatchFavorite>
}

/** The level a new tennis match favourite starts with. */
interface TennisMatchDefaultFavoriteHelper {
    fun setTennisMatchDefaultNotificationLevel(notificationLevel: TennisNotificationLevel?)
    fun getTennisMatchDefaultNotificationLevel(): TennisNotificationLevel
    fun getTennisMatchDefaultLevelCount(): Int
}
