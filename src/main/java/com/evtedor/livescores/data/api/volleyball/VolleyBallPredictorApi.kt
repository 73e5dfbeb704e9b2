/*
 * Declares Retrofit endpoints for volleyball match predictions and betting polls. A prediction is
 * read and posted on one path. The poll is read through three variants of one URL that differ only
 * in the optional query they add, and a poll vote is posted as a JSON body.
 */
package com.evtedor.livescores.data.api.volleyball

import com.google.gson.JsonObject
import com.evtedor.livescores.data.entities.predictor.DataMatchPredictor
import com.evtedor.livescores.data.entities.predictorV2.VolleyballMatchPredictor
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VolleyBallPredictorApi {
    @GET("/basket/api/predictor/match/")
    fun getPrediction(@Query("country") country: String?,
                      @Query("language") language: String?,
                      @Query("match_uuid") matchUuid: String?): Observable<ResponseWrapper<DataMatchPredictor>>

    /**
     * The POST carries no body: device, match and the prediction_1x2 value all travel as query
     * parameters, and the non-null Int is always sent.
     */
    @POST("/basket/api/predictor/match/")
    fun setPrediction(@Query("device_id") deviceId: String?,
                      @Query("match_uuid") matchUuid: String?,
                      @Query("prediction_1x2") prediction1x2: Int): Observable<ResponseWrapper<DataMatchPredictor>>

    @GET("/betting/polls/volleyball/{matchUuid}")
    fun getBettingPollWithIncludeAllBookmakers(@Path("matchUuid") matchUuid: String?,
                        @Query("country") country: String?,
                        @Query("language") language: String?,
                        @Query("shouldIncludeAllBookmakers") shouldIncludeAllBookmakers: Boolean?): Observable<VolleyballMatchPredictor>

    /**
     * A null bookmaker is left out, so the request then matches getNoBettingPoll; a value of 5
     * adds bookmaker=5 to the query.
     */
    @GET("/betting/polls/volleyball/{matchUuid}")
    fun getBettingPoll(@Path("matchUuid") matchUuid: String?,
                                       @Query("country") country: String?,
                                       @Query("language") language: String?,
                                       @Query("bookmaker") bookmaker: Int?): Observable<VolleyballMatchPredictor>

    @GET("/betting/polls/volleyball/{matchUuid}")
    fun getNoBettingPoll(@Path("matchUuid") matchUuid: String?,
                                      @Query("country") country: String?,
                                      @Query("language") language: String?): Observable<VolleyballMatchPredictor>

    /**
     * The configured converter serializes the JsonObject body, and the reply is returned
     * unconverted as a ResponseBody.
     */
    @POST("/betting/polls/volleyball/{matchUuid}/vote")
    fun setBettingPollVote(@Path("matchUuid") matchUuid: String?,
                           @Body predictionRequestModel: JsonObject): Observable<ResponseBody>
}
