package com.evtedor.livescores.preferences.favourite.rugby

import com.evtedor.livescores.preferences.favourite.rugby.model.RugbyMatchFavorite
import com.evtedor.livescores.preferences.favourite.rugby.model.RugbyNotificationLevel

interface RugbyCompetitionFavoriteHelper {
    /** False when the competition could not be added (the list is full). */
    fun addRugbyCompetitionFavorite(competitionId: String?): Boolean
    fun removeRugbyCompetitionFavorite(competitionId: String?)
    fun isRugbyCompetitionFavorite(competitionId: String?): Boolean
}

/** The level a new rugby match favourite starts with. */
interface RugbyMatchDefaultFavoriteHelper {
    fun setRugbyMatchDefaultNotificationLevel(notificationLevel: RugbyNotificationLevel?)
    fun getRugbyMatchDefaultNotificationLevel(): RugbyNotificationLevel
    fun getRugbyMatchDefaultLevelCount(): Int
}

interface RugbyMatchFavoriteHandler {
    /** The match starts with the default rugby match level. */
    fun addRugbyMatchFavorite(id: String?, matchDate: String?)
    fun removeRugbyMatchFavorite(id: String?)
    fun isRugbyMatchFavorite(id: String?): Boolean
    fun getRugbyMatchFavoritesByUuid(id: String?): RugbyMatchFavorite?
    fun getRugbyMatchFavoritesIds(): List<String>
    fun getRugbyMatchLevelCount(id: String?): Int
    fun updateRugbyMatchFavorite(id: String?, matchDate: String?, notificationLevel: RugbyNotificationLevel?)
}

/** The rugby notifications a level asks for. */
fun RugbyNotificationLevel?.count() =
    if (this == null) 0 else listOf(reminder, kickOff, lineups, redcard, matchResult, goal, halfTime).count { it }
