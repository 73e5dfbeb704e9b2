/*
 * Reads and votes on rugby match polls. Both getBettingPoll overloads and getNoBettingPoll parse
 * into RugbyMatchPredictor, while setBettingPollVote posts a JsonObject vote and returns the raw
 * ResponseBody unparsed.
 */
package com.evtedor.livescores.data.api.rugby

import com.google.gson.JsonObject
import com.evtedor.livescores.data.entities.predictorV2.RugbyMatchPredictor

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RugbyPredictorApi {

    /**
     * Shares its URL with the rugby prediction list endpoint but maps the reply to
     * RugbyMatchPredictor. Kotlin picks this overload over the next one by its Boolean fourth
     * argument.
     */
    @GET("/betting-service/predictions/rugby/match/{matchUuid}")
    fun getBettingPoll(
        @Path("matchUuid") matchUuid: String?,
        @Query("country") country: String?,
        @Query("language") language: String?,
        @Query("excludeVideoPredictions") excludeVideoPredictions: Boolean?
    ): Observable<RugbyMatchPredictor>

    @GET("/betting/polls/rugby/{matchUuid}")
    fun getBettingPoll(
        @Path("matchUuid") matchUuid: String?,
        @Query("country") country: String?,
        @Query("language") language: String?,
        @Query("bookmaker") bookmaker: Int?
    ): Observable<RugbyMatchPredictor>

    /**
     * Uses the same poll URL as the overload above without a bookmaker parameter, so it matches
     * that overload called with a null bookmaker.
     */
    @GET("/betting/polls/rugby/{matchUuid}")
    fun getNoBettingPoll(
        @Path("matchUuid") matchUuid: String?,
        @Query("country") country: String?,
        @Query("language") language: String?
    ): Observable<RugbyMatchPredictor>

    @POST("/betting/polls/rugby/{matchUuid}/vote")
    fun setBettingPollVote(
        @Path("matchUuid") matchUuid: String?,
        @Body body: JsonObject
    ): Observable<ResponseBody>
}
