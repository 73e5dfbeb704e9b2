/*
 * Wraps the rugby predictor API. The two poll reads map their replies through
 * PredictorFactory.transformPredictorV2, and the vote write posts a JSON body. Because the
 * injected API is nullable, each method returns null instead of an Observable when it is absent.
 */
package com.evtedor.livescores.data.repository.rugby

import com.google.gson.JsonObject
import com.evtedor.livescores.data.api.rugby.RugbyPredictorApi
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.domain.factory.predictor.PredictorFactory
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.ResponseBody

class RugbyPredictorService @Inject constructor(private val rugbyPredictorApi: RugbyPredictorApi?) {

    fun getBettingPoll(muid: String?, languageCode: String?, geoIpCode: String?, week: Int?): Observable<PollContent>? {
        return rugbyPredictorApi?.getBettingPoll(muid, geoIpCode, languageCode, week)?.map(PredictorFactory::transformPredictorV2)
    }

    fun getNoBettingPoll(muid: String?, languageCode: String?, geoIpCode: String?): Observable<PollContent>? {
        return rugbyPredictorApi?.getNoBettingPoll(muid, geoIpCode, languageCode)?.map(PredictorFactory::transformPredictorV2)
    }

    fun setBettingPollVote(deviceId: String?, loggedInUserId: Int?, pollId: String?, outcomeId: Int): Observable<ResponseBody>? {
        // Gson stores a null deviceId or loggedInUserId as JSON null. The pollId is passed as a
        // separate argument and is not part of this body.
        val paramObject = JsonObject()
        paramObject.addProperty("outcomeId", outcomeId)
        paramObject.addProperty("deviceId", deviceId)
        paramObject.addProperty("loggedInUserId", loggedInUserId)
        return rugbyPredictorApi?.setBettingPollVote(pollId, paramObject)
    }
}
