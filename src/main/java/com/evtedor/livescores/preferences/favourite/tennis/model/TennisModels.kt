package com.evtedor.livescores.preferences.favourite.tennis.model

/** The tennis notifications a match favourite asks for; a new level asks for all of them. */
class TennisNotificationLevel {
    @JvmField var reminder: Boolean = true
    @JvmField var kickOff: Boolean = true
    @JvmField var gameResult: Boolean = true
    @JvmField var setResult: Boolean = true
    @JvmField var matchResult: Boolean = true

    fun isAllSet() = count() == 5

    fun count() = listOf(reminder, kickOff, gameResult, setResult, matchResult).count { it }
}

class TennisMatchFavorite(@JvmField val matchDate: String?, @JvmField val tennisNotificationLevel: TennisNotificationLevel)
