/*
 * Reads a match's player-of-the-match survey or its result in the given language, and sends a
 * user's vote as a JSON body built from the answer id, device id and an optional logged-in user
 * id.
 */
package com.evtedor.livescores.data.repository.survey

import com.google.gson.JsonObject
import com.evtedor.livescores.data.api.survey.PlayerOfTheMatchSurveyApi
import com.evtedor.livescores.data.entities.football.match.player_of_match_survey.PlayerOfTheMatchSurvey
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.ResponseBody

class PlayerOfTheMatchSurveyService @Inject constructor(private val playerOfTheMatchSurveyApi: PlayerOfTheMatchSurveyApi) {

    fun getSurveyOrResult(matchUuid :String, language: String): Observable<PlayerOfTheMatchSurvey> {
        return playerOfTheMatchSurveyApi.getPlayerOfTheMatchSurveyOrResult(matchUuid, language)
    }

    /**
     * integer is sent under loggedInUserId; when it is null, Gson writes a JSON null, so the key
     * is still present in the body.
     */
    fun sendUserVote(deviceId:String, integer: Int?, answerId: String): Observable<ResponseBody> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", answerId)
        jsonObject.addProperty("deviceId", deviceId)
        jsonObject.addProperty("loggedInUserId", integer)

        return playerOfTheMatchSurveyApi.votePlayerOfTheMatchSurvey(jsonObject)
    }
}
