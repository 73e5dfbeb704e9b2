/*
 * Fetches the report tab for a player by UUID.
 */
package com.evtedor.livescores.data.repository.football

import com.evtedor.livescores.data.api.football.PlayerReportTabApi
import com.evtedor.livescores.domain.capabilities.football.player.PlayerReportTabResponse
import io.reactivex.Observable
import javax.inject.Inject

class PlayerReportTabService @Inject constructor
              (private val playerReportApi: PlayerReportTabApi){

    fun getPlayerReport(
            language: String?, country: String?,
            playerUuid: String?) : Observable<PlayerReportTabResponse> {
        // The identity map leaves each response as it is. Any error becomes NO_REPORT, so the tab
        // receives a no-report value instead of onError.
        return playerReportApi.getPlayerReport(language, country, playerUuid)
                .map { it }
                .onErrorReturn { PlayerReportTabResponse.NO_REPORT }
    }
}
