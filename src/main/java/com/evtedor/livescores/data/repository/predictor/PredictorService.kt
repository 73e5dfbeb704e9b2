/*
 * Sends match predictions and betting poll votes, and reads poll results, through PredictorApi,
 * converting answers with PredictorFactory.
 */
package com.evtedor.livescores.data.repository.predictor

import com.evtedor.livescores.data.api.predictor.PredictorApi
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent
import com.evtedor.livescores.domain.factory.predictor.PredictorFactory
import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.ResponseBody
import javax.inject.Inject

/**
 * getBettingPoll passes country before language to the API, the reverse of its own parameter
 * order.
 */
class PredictorService @Inject constructor(private val predictorApi: PredictorApi) {

    /**
     * prediction is forwarded as it is, and the answer goes through
     * PredictorFactory.transformPredictor.
     */
    fun setPrediction(deviceId: String?, matchId: String?, prediction: Int): Observable<PredictorContent> =
        predictorApi.setPrediction(deviceId, matchId, prediction).map(PredictorFactory::transformPredictor)

    /** A bookmaker of null or 0 asks for the poll without a bookmaker's odds. */
    fun getBettingPoll(matchId: String?, language: String?, country: String?, bookmakerId: Int?): Observable<PollContent> =
        predictorApi.getBettingPoll(matchId, country, language, bookmakerId?.takeIf { it != 0 }).map(PredictorFactory::transformPredictorV2)

    /**
     * Builds the vote body as a Gson JsonObject with three members; a null deviceId or
     * loggedInUserId is added as JSON null rather than left out.
     */
    fun setBettingPollVote(deviceId: String?, loggedInUserId: Int?, matchId: String?, outcomeId: Int): Observable<ResponseBody> {
        val body = JsonObject()
        body.addProperty("outcomeId", outcomeId)
        body.addProperty("deviceId", deviceId)
        body.addProperty("loggedInUserId", loggedInUserId)
        // The raw ResponseBody is returned unparsed.
        return predictorApi.setBettingPollVote(matchId, body)
    }
}
