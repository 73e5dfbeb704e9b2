/*
 * Sends and reads basketball match predictions and betting polls. Predictions and polls map
 * through PredictorFactory, while a poll vote is sent as a JSON body built here, and the raw
 * response body goes back to the caller. The poll API takes country before language, the reverse
 * of getBettingPoll's parameters.
 */
package com.evtedor.livescores.data.repository.basketball

import com.evtedor.livescores.data.api.basketball.BasketPredictorApi
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent
import com.evtedor.livescores.domain.factory.predictor.PredictorFactory
import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.ResponseBody
import javax.inject.Inject

class BasketPredictorService @Inject constructor(private val basketPredictorApi: BasketPredictorApi) {

    /**
     * The answer to a stored prediction becomes PredictorContent through transformPredictor.
     */
    fun setPrediction(deviceId: String?, matchUuid: String?, prediction: Int): Observable<PredictorContent> =
        basketPredictorApi.setPrediction(deviceId, matchUuid, prediction).map(PredictorFactory::transformPredictor)

    /** A bookmaker of null or 0 asks for the poll without a bookmaker's odds. */
    fun getBettingPoll(matchUuid: String?, language: String?, country: String?, bookmakerId: Int?): Observable<PollContent> =
        basketPredictorApi.getBettingPoll(matchUuid, country, language, bookmakerId?.takeIf { it != 0 })
            .map(PredictorFactory::transformPredictorV2)

    /**
     * Same as getBettingPoll with a null bookmaker, so the API receives null for it.
     */
    fun getNoBettingPoll(matchUuid: String?, language: String?, country: String?): Observable<PollContent> =
        getBettingPoll(matchUuid, language, country, null)

    fun setBettingPollVote(deviceId: String?, loggedInUserId: Int?, matchUuid: String?, outcomeId: Int): Observable<ResponseBody> {
        // Gson's addProperty stores a null deviceId or loggedInUserId as a JSON null under that
        // key rather than leaving the key out.
        val body = JsonObject()
        body.addProperty("outcomeId", outcomeId)
        body.addProperty("deviceId", deviceId)
        body.addProperty("loggedInUserId", loggedInUserId)
        return basketPredictorApi.setBettingPollVote(matchUuid, body)
    }
}
