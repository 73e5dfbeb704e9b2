/*
 * Calls for the lineup builder: the list of formations, a player search and a chosen team's
 * players. Formations and players come as bare lists, while search results are wrapped in
 * ResponseWrapper.
 */
package com.evtedor.livescores.data.api.mylineup

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.mylineup.MyTeamLineupFormationItem
import com.evtedor.livescores.domain.capabilities.mylineup.search.Player
import com.evtedor.livescores.domain.capabilities.mylineup.search.SearchResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MyTeamLineupApi {
    @GET("/my-team-lineup/formations")
    fun getMyTeamLineupFormation(): Observable<List<MyTeamLineupFormationItem>>

    /**
     * The Int in max is sent under the query key types, and all four values are required.
     */
    @GET("/api/search/")
    fun getMyLineupSearch(@Query("language") language: String, @Query("country") country: String,
                          @Query("search") search: String, @Query("types") max: Int): Observable<ResponseWrapper<SearchResponse>>

    /**
     * teamMid fills the path; language is the only query value.
     */
    @GET("/my-team-lineup/team/{teamMid}/players")
    fun getSelectedTeamPlayers(@Path("teamMid") teamMid: String, @Query("language") language: String): Observable<List<Player>>
}
