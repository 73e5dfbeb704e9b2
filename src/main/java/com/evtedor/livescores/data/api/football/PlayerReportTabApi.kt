/*
 * Declares a Retrofit call that fetches a player's report by id, returned as
 * PlayerReportTabResponse with no ResponseWrapper.
 */
package com.evtedor.livescores.data.api.football

import com.evtedor.livescores.domain.capabilities.football.player.PlayerReportTabResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PlayerReportTabApi {
    /**
     * The path has no leading slash, so it resolves against the base URL's path; a null id makes
     * Retrofit throw.
     */
    @GET("cms/transfer-agenda/player/{playerUuId}")
    fun getPlayerReport(@Path("playerUuId") id: String?, @Query("language")language: String?,  @Query("tenant")tenant: String?): Observable<PlayerReportTabResponse>
}
