package com.evtedor.livescores.preferences.favourite.key

/** The push attribute names of one kind of football favourite (Team, Match, Competition, Player). */
interface NotificationsKeyProvider {
    /** The list of all favourites of the kind, e.g. "string_favoriteTeam". */
    fun favoriteKey(): String

    /** The list of favourites that want one event, e.g. "string_team_goals". */
    fun eventKey(event: String): String

    class DefaultImplementation(private val type: String) : NotificationsKeyProvider {
        // Player events are named after the favourited players ("string_favorited_players_goal").
        private val prefix = if (type == "Player") "favorited_players" else type.lowercase()

        override fun favoriteKey() = "string_favorite$type"

        override fun eventKey(event: String) = "string_${prefix}_$event"
    }
}
