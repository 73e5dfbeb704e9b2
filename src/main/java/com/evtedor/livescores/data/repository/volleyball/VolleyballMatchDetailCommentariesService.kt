/*
 * Loads the commentary list for one volleyball match by passing the four identifiers unchanged to
 * the commentaries API.
 */
package com.evtedor.livescores.data.repository.volleyball

import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailCommentariesApi
import com.evtedor.livescores.data.entities.volleyball.match.VolleyballCommentary
import io.reactivex.Observable
import javax.inject.Inject

class VolleyballMatchDetailCommentariesService @Inject constructor(private val volleyballMatchDetailCommentariesApi: VolleyballMatchDetailCommentariesApi) {

    fun getMatchDetailCommentary(memberCommId: String?, memberComp: String?, memberMatchId: String?, memberPackage: String?): Observable<List<VolleyballCommentary>> {
        // Any upstream error becomes one empty list and then completion, so callers cannot tell a
        // failed request from a match without commentary.
        return volleyballMatchDetailCommentariesApi.getMatchDetailCommentary(memberCommId, memberComp, memberMatchId, memberPackage)
                .map { it }
                .onErrorReturn { emptyList<VolleyballCommentary>() }
    }
}
