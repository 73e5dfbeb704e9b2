/*
 * Loads the score breakdown for a match and unwraps the response's data field.
 */
package com.evtedor.livescores.data.repository.volleyball

import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailScoresApi
import com.evtedor.livescores.data.entities.volleyball.match.VolleybollScores
import io.reactivex.Observable
import javax.inject.Inject

class VolleyballMatchDetailScoresService @Inject constructor(private val volleyballMatchDetailScoresApi: VolleyballMatchDetailScoresApi) {

    fun getMatchDetailScores(memberCommId: String?, memberPackage: String?, memberComp: String?): Observable<VolleybollScores> {
        // Subscribers never receive an error from this stream: a failure yields a default
        // VolleybollScores, so its empty state must be handled as "no scores".
        return volleyballMatchDetailScoresApi.getMatchDetailScores(memberCommId, memberPackage, memberComp)
                .map { it.data }
                .onErrorReturn { VolleybollScores() }
    }
}
