/*
 * Loads scores for one rugby match through the injected API, emitting each response's data field
 * and a default RugbyScores in place of any error.
 */
package com.evtedor.livescores.data.repository.rugby

import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailScoresApi
import com.evtedor.livescores.data.entities.rugby.match.RugbyScores
import io.reactivex.Observable
import javax.inject.Inject

class RugbyMatchDetailScoresService @Inject constructor(private val rugbyMatchDetailScoresApi: RugbyMatchDetailScoresApi) {

    fun getMatchDetailScores(action: String?, accessToken: String?, morId: String?): Observable<RugbyScores> {
        // The fallback completes the stream, hiding failures from onError.
        return rugbyMatchDetailScoresApi.getMatchDetailScores(action, accessToken, morId)
                .map { matchDetailScores ->
                    matchDetailScores.data
                }
                .onErrorReturn { RugbyScores() }
    }

}
