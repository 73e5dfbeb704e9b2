/*
 * Loads lineups for one rugby match through the injected API, emitting each response's data field
 * and a default RugbyLineups in place of any error.
 */
package com.evtedor.livescores.data.repository.rugby

import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailLineupsApi
import com.evtedor.livescores.data.entities.rugby.match.RugbyLineups
import io.reactivex.Observable
import javax.inject.Inject

class RugbyMatchDetailLineupsService @Inject constructor(private val rugbyMatchDetailLineupsApi: RugbyMatchDetailLineupsApi) {

    fun getMatchDetailLineups(action: String?, accessToken: String?, morId: String?): Observable<RugbyLineups> {
        // The fallback ends the stream, so subscribers never see onError.
        return rugbyMatchDetailLineupsApi.getMatchDetailLineups(action, accessToken, morId)
                .map { matchDetailLineups ->
                    matchDetailLineups.data
                }
                .onErrorReturn { RugbyLineups() }
    }

}
