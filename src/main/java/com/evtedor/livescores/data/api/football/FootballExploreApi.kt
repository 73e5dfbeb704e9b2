/*
 * Football explore and search calls. Four methods hit /api/explore/ and differ only in the filters
 * they send and the type they parse the reply into: areas, an area's competitions, a competition's
 * teams or national teams. Two methods hit /api/search/, with and without the autocomplete flag.
 */
package com.evtedor.livescores.data.api.football

import com.evtedor.livescores.data.entities.football.explore.DataExploreSearch
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.shared.explore.DataExploreCompetitionsList
import com.evtedor.livescores.data.entities.shared.explore.DataExploreList
import com.evtedor.livescores.data.entities.shared.explore.DataExploreTeamsList
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface FootballExploreApi {
    /**
     * No filter is sent, and the reply is read as a list of areas.
     */
    @GET("/api/explore/")
    fun getExploreAreas(@Query("language") language: String?, @Query("country") country: String?): Observable<ResponseWrapper<DataExploreList>>

    /**
     * Adds area_id and reads the reply as competitions.
     */
    @GET("/api/explore/")
    fun getExploreCompetitions(@Query("language") language: String?, @Query("country") country: String?,
                               @Query("area_id") areaId: String?): Observable<ResponseWrapper<DataExploreCompetitionsList>>

    /**
     * Sends area_id plus competition_id and reads the reply as teams.
     */
    @GET("/api/explore/")
    fun getExploreTeamsByCompetition(@Query("language") language: String?, @Query("country") country: String?, @Query("area_id") areaId: String?,
                                     @Query("competition_id") competitionId: String?): Observable<ResponseWrapper<DataExploreTeamsList>>

    /**
     * Takes national instead of competition_id, and parses into the same teams-list type as
     * getExploreTeamsByCompetition.
     */
    @GET("/api/explore/")
    fun getExploreNationalTeams(@Query("language") language: String?, @Query("country") country: String?, @Query("area_id") areaId: String?,
                                @Query("national") national: String?): Observable<ResponseWrapper<DataExploreTeamsList>>

    /**
     * Adds autocomplete to the search query for the drop-down. With a null flag, the request is
     * identical to getExploreSearch.
     */
    @GET("/api/search/")
    fun getExploreSearchDropDown(@Query("language") language: String?, @Query("country") country: String?, @Query("search") search: String?,
                                 @Query("autocomplete") autocomplete: String?): Observable<ResponseWrapper<DataExploreSearch>>

    @GET("/api/search/")
    fun getExploreSearch(@Query("language") language: String?, @Query("country") country: String?,
                         @Query("search") search: String?): Observable<ResponseWrapper<DataExploreSearch>>
}
