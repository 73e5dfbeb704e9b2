/*
 * Holds the legionnaires list as plain Kotlin data: the list and each item in it may be null, so
 * readers check both.
 */
package com.evtedor.livescores.data.entities.shared.legionnaires

/** The country's players abroad, one item per player and match. */
data class LegionnairesResponse(val items: List<Item?>? = null) {
    /**
     * Ids come in mixed types, e.g. matchId is Int while teamGsmId is String, so comparing them
     * with other models may need a conversion.
     */
    data class Item(
        val matchName: String? = null,
        val matchDate: String? = null,
        val matchId: Int? = null,
        val matchMid: String? = null,
        val description: String? = null,
        val playerId: String? = null,
        val playerGsmId: Int? = null,
        val playerUuid: String? = null,
        val playerName: String? = null,
        val teamId: String? = null,
        val teamGsmId: String? = null,
        val teamAId: String? = null,
        val teamBId: String? = null,
        val hasStats: Boolean? = null,
        val shirtNumber: Int? = null
    )
}
