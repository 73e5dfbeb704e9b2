/*
 * One call that loads a basketball team by uuid, for an optional season.
 */
package com.evtedor.livescores.data.api.basketball

import com.evtedor.livescores.data.entities.basketball.team.DataBasketTeam
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface BasketTeamApi {
    /**
     * The season goes as season_uuid here, whereas the football team call uses season. A null
     * season is omitted.
     */
    @GET("/basket/api/team/")
    fun getTeamByUuid(@Query("language") language: String?, @Query("country") country: String?, @Query("team_uuid") teamUuid: String?,
                      @Query("season_uuid") seasonUuid: String?): Observable<ResponseWrapper<DataBasketTeam>>
}
