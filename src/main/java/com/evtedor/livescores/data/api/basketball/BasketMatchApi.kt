/*
 * Reads one basketball match by uuid from the basket API, and its live commentary from the CMS.
 * The commentary comes as a bare list, not inside a ResponseWrapper.
 */
package com.evtedor.livescores.data.api.basketball

import com.evtedor.livescores.data.entities.basketball.match.BasketCommentary
import com.evtedor.livescores.data.entities.basketball.match.DataBasketMatch
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BasketMatchApi {
    @GET("/basket/api/match/")
    fun getMatchByUuid(@Query("language") language: String?, @Query("country") country: String?,
                       @Query("match_uuid") matchUuid: String?): Observable<ResponseWrapper<DataBasketMatch>>

    /**
     * matchUuid fills the path, so it must not be null; language is optional.
     */
    @GET("/cms/live-commentaries/basketball/{matchUuid}")
    fun getLiveCommentaries(@Path("matchUuid") matchUuid: String?, @Query("language") language: String?): Observable<List<BasketCommentary>>
}
