/*
 * Wraps MyTeamLineupApi for the lineup feature. Each method forwards its arguments to one API call
 * and returns that call's Observable. Only the search results are unwrapped, to their data field.
 */
package com.evtedor.livescores.data.repository.mylineup

import com.evtedor.livescores.data.api.mylineup.MyTeamLineupApi
import com.evtedor.livescores.domain.capabilities.mylineup.MyTeamLineupFormationItem
import com.evtedor.livescores.domain.capabilities.mylineup.search.Player
import com.evtedor.livescores.domain.capabilities.mylineup.search.SearchResponse
import io.reactivex.Observable
import javax.inject.Inject

class MyTeamLineupService @Inject constructor(private val myTeamLineupApi: MyTeamLineupApi) {

    /**
     * map { it } is an identity step, so the formation list arrives exactly as the API emits it.
     */
    fun getFormations(): Observable<List<MyTeamLineupFormationItem>> = myTeamLineupApi
        .getMyTeamLineupFormation()
        .map { it }

    /**
     * Subscribers get just the data payload of the search envelope. max is forwarded unchanged,
     * with no bounds check here.
     */
    fun getMyLineupSearch(
        language: String,
        country: String,
        searchStr: String,
        max: Int
    ): Observable<SearchResponse> = myTeamLineupApi.getMyLineupSearch(language, country, searchStr, max)
        .map { it.data }

    fun getSelectedTeamPlayers(
        selectedTeamMid: String,
        language: String
    ): Observable<List<Player>> = myTeamLineupApi.getSelectedTeamPlayers(selectedTeamMid, language)
}
