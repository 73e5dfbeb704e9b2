/*
 * Loads lineups for a match and emits only the response's data field.
 */
package com.evtedor.livescores.data.repository.volleyball

import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailLineupsApi
import com.evtedor.livescores.data.entities.volleyball.match.VolleyballLineupsDetail
import io.reactivex.Observable
import javax.inject.Inject

class VolleyballMatchDetailLineupsService @Inject constructor(private val volleyballMatchDetailLineupsApi: VolleyballMatchDetailLineupsApi) {

    fun getMatchDetailLineups(memberCommId: String?, memberPackage: String?, memberComp: String?): Observable<VolleyballLineupsDetail> {
        // RxJava's map rejects a null data value with an error. That error, like a network
        // failure, is then replaced by a default VolleyballLineupsDetail.
        return volleyballMatchDetailLineupsApi.getMatchDetailLineups(memberCommId, memberPackage, memberComp)
                .map { it.data }
                .onErrorReturn { VolleyballLineupsDetail() }
    }
}
