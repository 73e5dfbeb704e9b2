package com.evtedor.livescores.domain.capabilities.mylineup

/** One of the eleven pitch slots: the slot id, its place on the pitch and the player picked for it. */
class MyTeamLineupPlayerItem(
    val itemId: Int,
    var playerId: Int?,
    var name: String?,
    var playerUuid: String?,
    var type: String?,
    var xPosition: Int,
    var yPosition: Int,
    var number: Int,
    var rating: Int
) {
    /** Empties the slot and keeps its id and place. */
    fun clear() {
        playerId = 0
        name = ""
        playerUuid = ""
        type = "player"
        number = 0
        rating = 0
    }
}
