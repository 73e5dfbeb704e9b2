/*
 * Declares the Retrofit call for the volleyball match list, with every filter passed as an
 * optional string query parameter.
 */
package com.evtedor.livescores.data.api.volleyball

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.volleyball.matches.VolleyballMatchListResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface VolleyballMatchesApi {

    /**
     * Only non-null arguments reach the URL, in parameter order. If only date and timezone are
     * set, the query holds just date and tz.
     */
    @GET("/matches-service/volleyball/")
    fun getMatches(@Query("language") language: String?
                   ,@Query("country") country: String?
                   ,@Query("add_playing") addPlaying: String?
                   ,@Query("order") order: String?
                   ,@Query("extended_period") extendedPeriod: String?
                   ,@Query("date") date: String?
                   ,@Query("tz") timezone: String?): Observable<ResponseWrapper<VolleyballMatchListResponse>?>
}
