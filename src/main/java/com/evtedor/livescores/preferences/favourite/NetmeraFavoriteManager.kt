package com.evtedor.livescores.preferences.favourite

/** Hands the user's favourites and settings to the push service. */
interface NetmeraFavoriteManager {
    /** Sends every favourite of every sport, as the NotificationConfigs describe them. */
    fun sendAll()

    fun updateVerifiedUser()

    fun updateNewsEnable(newsEnable: Boolean)
}
