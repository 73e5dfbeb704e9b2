/*
 * Mirrors BasketPredictorApi for football: the paths are under soccer, and the match is keyed by
 * match_id rather than match_uuid. The poll parses into MatchPoll, and the prediction into
 * DataMatchPredictor inside ResponseWrapper.
 */
package com.evtedor.livescores.data.api.predictor

import com.evtedor.livescores.data.entities.predictor.DataMatchPredictor
import com.evtedor.livescores.data.entities.predictorV2.MatchPoll
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Football's predictor calls: the 1X2 prediction and the match poll, read and voted. */
interface PredictorApi {
    /**
     * All data goes in the query of this POST. prediction_1x2 is a non-null Int, so it is always
     * sent.
     */
    @POST("/soccer/api/predictor/match/")
    fun setPrediction(@Query("device_id") deviceId: String?,
                      @Query("match_id") matchId: String?,
                      @Query("prediction_1x2") prediction1x2: Int): Observable<ResponseWrapper<DataMatchPredictor>>

    /**
     * matchId is a path segment here, although the prediction call sends it as a query value.
     */
    @GET("/betting/polls/soccer/{matchId}")
    fun getBettingPoll(@Path("matchId") matchId: String?,
                       @Query("country") country: String?,
                       @Query("language") language: String?,
                       @Query("bookmaker") bookmaker: Int?): Observable<MatchPoll>

    /**
     * The body is a caller-built JsonObject, and the raw ResponseBody is returned unparsed.
     */
    @POST("/betting/polls/soccer/{matchId}/vote")
    fun setBettingPollVote(@Path("matchId") matchId: String?, @Body body: JsonObject): Observable<ResponseBody>
}
