/*
 * Fetches prediction polls for a match and posts votes through the injected predictor API. Both
 * poll reads pass each emitted response through PredictorFactory.transformPredictorV2 to get a
 * PollContent. The vote call builds a JSON body and posts it. No error handling is added here, so
 * network or conversion failures reach the subscriber as onError.
 */
package com.evtedor.livescores.data.repository.volleyball

import com.google.gson.JsonObject
import com.evtedor.livescores.data.api.volleyball.VolleyBallPredictorApi
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.domain.factory.predictor.PredictorFactory
import io.reactivex.Observable
import okhttp3.ResponseBody
import javax.inject.Inject

class VolleyBallPredictorService @Inject constructor(
    private val volleyballPredictorApi: VolleyBallPredictorApi?
) {

    fun getBettingPoll(matchId: String?, geoCode: String?, userId: String?, sportId: Int?): Observable<PollContent>? {
        // Because of the safe call, a null observable from the API makes this method return null
        // rather than an empty stream.
        return volleyballPredictorApi!!.getBettingPoll(matchId, userId, geoCode, sportId)?.map {
            PredictorFactory.transformPredictorV2(it)
        }
            
        
    }

    fun getNoBettingPoll(matchId: String?, geoCode: String?, userId: String?): Observable<PollContent>? {

        return volleyballPredictorApi!!.getNoBettingPoll(matchId, userId, geoCode)?.map {
            PredictorFactory.transformPredictorV2(it)
        }
           
        
    }

    fun setBettingPollVote(deviceId: String?, loggedInUserId: Int?, pollId: String?, outcomeId: Int): Observable<ResponseBody> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("outcomeId", outcomeId)
        jsonObject.addProperty("deviceId", deviceId)
        jsonObject.addProperty("loggedInUserId", loggedInUserId)
        return volleyballPredictorApi!!
                .setBettingPollVote(pollId, jsonObject)
    }
}
