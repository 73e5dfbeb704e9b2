package com.evtedor.livescores.presentation.ui.shared.ads.row

import org.json.JSONObject

/**
 * Targeting sent with an ad request: the page and sport shown, the match or teams on it, and
 * which betting apps the user has.
 */
class AdCustomNetworkData {
    var pageName: String? = null
    var sportType: String? = null
    var matchStatus: String? = null
    var uuid: String? = null
    var homeTeamUuid: String? = null
    var awayTeamUuid: String? = null
    var competitionUuid: String? = null
    var dateType: Int? = null
    var hasBettingApp: Int? = null
    var hasBettingAppEnligne: Int? = null
    var hasBettingAppParinos: Int? = null

    /**
     * The targeting as key-values for the ad network; unset fields are left out.
     */
    fun build(): JSONObject = JSONObject().apply {
        mapOf(
            "pageName" to pageName, "sportType" to sportType, "matchStatus" to matchStatus, "uuid" to uuid,
            "homeTeamUuid" to homeTeamUuid, "awayTeamUuid" to awayTeamUuid, "competitionUuid" to competitionUuid,
            "dateType" to dateType, "hasBettingApp" to hasBettingApp,
            "hasBettingAppEnligne" to hasBettingAppEnligne, "hasBettingAppParinos" to hasBettingAppParinos
        ).forEach { (key, value) -> if (value != null) put(key, value) }
    }
}
