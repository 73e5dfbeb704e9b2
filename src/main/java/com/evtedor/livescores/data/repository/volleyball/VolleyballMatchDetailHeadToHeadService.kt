/*
 * Loads head-to-head data for a match and unwraps the response's data field.
 */
package com.evtedor.livescores.data.repository.volleyball

import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailHeadToHeadApi
import com.evtedor.livescores.data.entities.volleyball.headtohead.VolleyballHeadToHead
import io.reactivex.Observable
import javax.inject.Inject

class VolleyballMatchDetailHeadToHeadService @Inject constructor(private val volleyballMatchDetailHeadToHeadApi: VolleyballMatchDetailHeadToHeadApi) {

    fun getMatchDetailHeadToHead(memberCommId: String?, memberPackage: String?, memberComp: String?): Observable<VolleyballHeadToHead> {
        // The arguments go to the API in the order commId, package, comp. On any error the stream
        // emits a default VolleyballHeadToHead and completes instead of failing.
        return volleyballMatchDetailHeadToHeadApi.getMatchDetailHeadToHead(memberCommId, memberPackage, memberComp)
                .map { it.data }
                .onErrorReturn { VolleyballHeadToHead() }
    }
}
