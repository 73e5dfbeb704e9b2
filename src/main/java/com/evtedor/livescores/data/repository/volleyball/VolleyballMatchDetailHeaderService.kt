/*
 * Fetches the header of one volleyball match detail and unwraps its data, so callers get a
 * MatchDetailHeader instead of an error.
 */
package com.evtedor.livescores.data.repository.volleyball

import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailHeaderApi
import com.evtedor.livescores.data.entities.volleyball.match.MatchDetailHeader
import io.reactivex.Observable
import javax.inject.Inject

/**
 * A null match ID is sent as an empty string, while language and country pass through as given.
 */
class VolleyballMatchDetailHeaderService @Inject constructor(private val volleyballMatchDetailHeaderApi: VolleyballMatchDetailHeaderApi) {

    /** A failed request or an answer without data gives an empty header. */
    fun getMatchDetailHeader(matchId: String?, language: String?, country: String?): Observable<MatchDetailHeader> =
        volleyballMatchDetailHeaderApi.getMatchDetailHeader(matchId ?: "", language, country)
            .map { it.data }
            .onErrorReturn { MatchDetailHeader() }
}
