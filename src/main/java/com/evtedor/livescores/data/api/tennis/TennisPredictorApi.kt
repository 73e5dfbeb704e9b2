/*
 * Declares, as Retrofit calls returning RxJava observables, a tennis match's prediction and its
 * betting poll. A 1x2 prediction is posted with the device, the match and the pick as query
 * parameters. The poll is read from one path with country and language. A vote is posted as a JSON
 * body to the poll's vote path. The three poll reads hit the same URL and differ only in whether a
 * bookmaker parameter can be sent.
 */
package com.evtedor.livescores.data.api.tennis

import com.evtedor.livescores.data.entities.predictor.DataMatchPredictor
import com.evtedor.livescores.data.entities.predictorV2.TennisMatchPredictor
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TennisPredictorApi {
    @POST("/tennis/api/predictor/match/")
    fun setPrediction(@Query("device_id") deviceId: String?,
                      @Query("match_uuid") matchUuid: String?,
                      @Query("prediction_1x2") prediction1x2: Int): Observable<ResponseWrapper<DataMatchPredictor>>

    /**
     * A null bookmaker (or country or language) is left out of the query, so with a null bookmaker
     * this call sends the same request as the two below.
     */
    @GET("/betting/polls/tennis/{matchUuid}")
    fun getBettingPoll(@Path("matchUuid") matchUuid: String?,
                       @Query("country") country: String?,
                       @Query("language") language: String?,
                       @Query("bookmaker") bookmaker: Int?): Observable<TennisMatchPredictor>

    @GET("/betting/polls/tennis/{matchUuid}")
    fun getBettingPollWithoutBookmakerId(@Path("matchUuid") matchUuid: String?,
                                         @Query("country") country: String?,
                                         @Query("language") language: String?): Observable<TennisMatchPredictor>

    @GET("/betting/polls/tennis/{matchUuid}")
    fun getNoBettingPoll(@Path("matchUuid") matchUuid: String?,
                         @Query("country") country: String?,
                         @Query("language") language: String?): Observable<TennisMatchPredictor>

    @POST("/betting/polls/tennis/{matchUuid}/vote")
    fun setBettingPollVote(@Path("matchUuid") matchUuid: String?, @Body body: JsonObject): Observable<ResponseBody>
}
