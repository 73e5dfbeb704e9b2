/*
 * Plain Kotlin data for the transfer list: each group holds its own transfers, and every list and
 * element may be null.
 */
package com.evtedor.livescores.data.entities.shared.transfer_agenda

/** The transfers in groups, one group per tab, and the titles of the list's columns. */
data class TransferAgendaResponse(
    val groups: List<Group?>? = null,
    val columns: List<String?>? = null
) {
    data class Group(val title: String? = null, val transfers: List<Transfer?>? = null)

    /**
     * The to side declares toTeamName before toTeamUuid, the reverse of the from side, so
     * positional constructor calls must follow the declared order.
     */
    data class Transfer(
        val playerMid: String? = null,
        val playerGsmId: Int? = null,
        val playerUuid: String? = null,
        val playerName: String? = null,
        val transferType: String? = null,
        val fromTeamMid: String? = null,
        val fromTeamGsmId: Int? = null,
        val fromTeamUuid: String? = null,
        val fromTeamName: String? = null,
        val toTeamMid: String? = null,
        val toTeamGsmId: Int? = null,
        val toTeamName: String? = null,
        val toTeamUuid: String? = null,
        val price: String? = null,
        val hasReport: Boolean? = null,
        val videoUrl: String? = null
    )
}
