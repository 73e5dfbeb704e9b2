package com.evtedor.livescores.preferences.favourite.basket.model

/** The basketball notifications a favourite asks for; a new level asks for all of them. */
class BasketNotificationLevel {
    @JvmField var tipOff: Boolean = true
    @JvmField var quarterlyResults: Boolean = true
    @JvmField var matchResults: Boolean = true

    fun isAllSet() = count() == 3

    fun count() = listOf(tipOff, quarterlyResults, matchResults).count { it }
}

class BasketMatchFavorite(@JvmField val matchDate: String?, @JvmField val basketNotificationLevel: BasketNotificationLevel)

class BasketTeamFavorite(@JvmField val basketNotificationLevel: BasketNotificationLevel)
