/*
 * Loads the header info of one rugby match.
 */
package com.evtedor.livescores.data.repository.rugby

import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailInfoApi
import com.evtedor.livescores.data.entities.rugby.match.RugbyMatchInfo
import io.reactivex.Observable
import javax.inject.Inject

/**
 * When data is missing, map yields null, which RxJava 2 turns into an error. onErrorReturn then
 * emits RugbyMatchInfo() and completes, as it does for any request failure.
 */
class RugbyMatchDetailInfoService @Inject constructor(private val rugbyMatchDetailInfoApi: RugbyMatchDetailInfoApi) {

    /** A failed request or an answer without data gives an empty match info. */
    fun getMatchDetailHeader(matchId: String?, language: String?, country: String?): Observable<RugbyMatchInfo> =
        rugbyMatchDetailInfoApi.getMatchDetailHeader(matchId, language, country)
            .map { it.data }
            .onErrorReturn { RugbyMatchInfo() }
}
