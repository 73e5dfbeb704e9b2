/*
 * Requests betting odds for a match from the injected API, filtered by the given bookie ids. It
 * unwraps each response to its data field, and an error yields a response built from an empty
 * list.
 */
package com.evtedor.livescores.data.repository.rugby

import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailBettingApi
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingBookieV2Response
import io.reactivex.Observable
import javax.inject.Inject

class RugbyMatchDetailBettingService @Inject constructor(
    private val rugbyMatchDetailBettingApi: RugbyMatchDetailBettingApi
) {
    fun getRugbyBettingMatchV2(
        competitionId: String?,
        seasonId: String?,
        stageId: String?,
        languageCode: String?,
        bookieIds: List<String>?
    ): Observable<BettingBookieV2Response> {
        // The fallback passes emptyList() explicitly, so after a failure callers get an empty
        // collection and no error.
        return rugbyMatchDetailBettingApi.getRugbyBettingMatchV2(
            competitionId,
            seasonId,
            stageId,
            languageCode,
            bookieIds
        ).map { it.data }
            .onErrorReturn { BettingBookieV2Response(emptyList()) }
    }
}
