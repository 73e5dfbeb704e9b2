/*
 * Declares the Retrofit endpoints for a match's player-of-the-match survey. One reads the survey
 * or its result for a match, and the other posts a vote.
 */
package com.evtedor.livescores.data.api.survey

import com.google.gson.JsonObject
import com.evtedor.livescores.data.entities.football.match.player_of_match_survey.PlayerOfTheMatchSurvey
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PlayerOfTheMatchSurveyApi {

    @GET("/match-service/soccer/{matchUuid}/motm")
    fun getPlayerOfTheMatchSurveyOrResult(@Path("matchUuid") matchUuid: String,
                                          @Query("language") language : String?) : Observable<PlayerOfTheMatchSurvey>

    /**
     * The JsonObject is sent as the request body, and the reply comes back as a raw ResponseBody
     * with no conversion.
     */
    @POST("/match-service/soccer/motm")
    fun votePlayerOfTheMatchSurvey(@Body request: JsonObject) : Observable<ResponseBody>
}
