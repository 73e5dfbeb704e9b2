/*
 * Fetches commentary for one rugby match through the injected API, turning any stream error into
 * an empty list so subscribers never get onError.
 */
package com.evtedor.livescores.data.repository.rugby

import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailCommentariesApi
import com.evtedor.livescores.data.entities.rugby.match.RugbyCommentary
import io.reactivex.Observable
import javax.inject.Inject

class RugbyMatchDetailCommentariesService @Inject constructor(private val rugbyMatchDetailCommentariesApi: RugbyMatchDetailCommentariesApi) {

    fun getMatchDetailCommentary(action: String?, accessToken: String?, morId: String?, languageCode: String?): Observable<List<RugbyCommentary>> {
        // After the fallback the stream completes, so a failure looks like a match with no
        // commentary.
        return rugbyMatchDetailCommentariesApi.getMatchDetailCommentary(action, accessToken, morId, languageCode)
                .map { matchDetailCommentary ->
                    matchDetailCommentary
                }
                .onErrorReturn { emptyList() }
    }

}
