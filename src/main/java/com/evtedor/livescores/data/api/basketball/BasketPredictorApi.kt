/*
 * Basketball prediction calls: posting a 1X2 prediction, reading a match's betting poll and voting
 * in it. The prediction reuses football's DataMatchPredictor, while the poll parses into the
 * predictorV2 type BasketMatchPredictor.
 */
package com.evtedor.livescores.data.api.basketball

import com.evtedor.livescores.data.entities.predictor.DataMatchPredictor
import com.evtedor.livescores.data.entities.predictorV2.BasketMatchPredictor
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BasketPredictorApi {
    /**
     * This POST has no body: device, match and prediction all travel in the query. prediction_1x2
     * is a plain Int, so it is always sent.
     */
    @POST("/basket/api/predictor/match/")
    fun setPrediction(@Query("device_id") deviceId: String?,
                      @Query("match_uuid") matchUuid: String?,
                      @Query("prediction_1x2") prediction1x2: Int): Observable<ResponseWrapper<DataMatchPredictor>>

    /**
     * The poll comes back bare, without ResponseWrapper. A null bookmaker is left out of the
     * query.
     */
    @GET("/betting/polls/basketball/{matchUuid}")
    fun getBettingPoll(@Path("matchUuid") matchUuid: String?,
                       @Query("country") country: String?,
                       @Query("language") language: String?,
                       @Query("bookmaker") bookmaker: Int?): Observable<BasketMatchPredictor>

    /**
     * The vote is whatever JsonObject the caller builds. The reply is returned as a raw
     * ResponseBody with no conversion.
     */
    @POST("/betting/polls/basketball/{matchUuid}/vote")
    fun setBettingPollVote(@Path("matchUuid") matchUuid: String?, @Body body: JsonObject): Observable<ResponseBody>
}
