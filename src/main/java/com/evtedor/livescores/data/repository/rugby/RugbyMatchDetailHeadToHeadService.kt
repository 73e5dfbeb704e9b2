/*
 * Loads head-to-head data for one rugby match through the injected API, unwrapping each response's
 * data field and replacing any error with a default RugbyHeadToHead.
 */
package com.evtedor.livescores.data.repository.rugby

import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailHeadToHeadApi
import com.evtedor.livescores.data.entities.rugby.match.headToHead.RugbyHeadToHead
import io.reactivex.Observable
import javax.inject.Inject

class RugbyMatchDetailHeadToHeadService @Inject constructor(private val rugbyMatchDetailHeadToHeadApi: RugbyMatchDetailHeadToHeadApi) {

    fun getMatchDetailHeadToHead(action: String?, accessToken: String?, morId: String?): Observable<RugbyHeadToHead> {
        // The default object is emitted and the stream then completes, hiding the failure from
        // onError.
        return rugbyMatchDetailHeadToHeadApi.getMatchDetailHeadToHead(action, accessToken, morId)
                .map { matchDetailHeadToHead ->
                    matchDetailHeadToHead.data
                }
                .onErrorReturn { RugbyHeadToHead() }

    }

}
