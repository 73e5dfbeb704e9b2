/*
 * Sends and reads tennis match predictions and polls through the predictor API. The read calls map
 * raw responses through PredictorFactory into PredictorContent or PollContent. The vote call
 * builds its JSON body here and returns the raw response body unchanged.
 */
package com.evtedor.livescores.data.repository.tennis;

import com.google.gson.JsonObject;
import com.evtedor.livescores.data.api.tennis.TennisPredictorApi;
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent;
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent;
import com.evtedor.livescores.domain.factory.predictor.PredictorFactory;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Predictor service filled with the predictor API.
 */
public class TennisPredictorService {

    private TennisPredictorApi tennisPredictorApi;

    @Inject
    public TennisPredictorService(TennisPredictorApi tennisPredictorApi) {
        this.tennisPredictorApi = tennisPredictorApi;
    }

    public Observable<PredictorContent> setPrediction(String matchId, String deviceId, int predictedOutcomeId) {
        return tennisPredictorApi.setPrediction(matchId, deviceId, predictedOutcomeId).map(PredictorFactory::transformPredictor);
    }

    public Observable<PollContent> getBettingPoll(String matchId, String deviceId, String locale, Integer countryId) {
        // countryId is unboxed for this test, so it must not be null. Zero selects the poll
        // request that carries no country; any other value is sent with the request.
        if (countryId != 0) {
            // The API takes locale before deviceId, the reverse of this method's parameter order,
            // so the swap here is needed.
            return tennisPredictorApi.getBettingPoll(matchId, locale, deviceId, countryId).map(PredictorFactory::transformPredictorV2);
        } else {
            return tennisPredictorApi.getBettingPollWithoutBookmakerId(matchId, locale, deviceId).map(PredictorFactory::transformPredictorV2);
        }
    }

    public Observable<ResponseBody> setBettingPollVote(String deviceId, Integer loggedInUserId, String matchId, int outcomeId) {
        // The body holds outcomeId, deviceId and loggedInUserId. A null loggedInUserId is stored
        // as a JSON null member, and the match id travels separately as its own argument.
        JsonObject jsonBody = new JsonObject();
        jsonBody.addProperty("outcomeId", outcomeId);
        jsonBody.addProperty("deviceId", deviceId);
        jsonBody.addProperty("loggedInUserId", loggedInUserId);
        return tennisPredictorApi.setBettingPollVote(matchId, jsonBody);
    }

    /**
     * Like getBettingPoll, this passes locale before deviceId and maps the result with
     * transformPredictorV2.
     */
    public Observable<PollContent> getNoBettingPoll(String matchId,String deviceId,String locale) {
        return tennisPredictorApi.getNoBettingPoll(matchId, locale, deviceId).map(PredictorFactory::transformPredictorV2);
    }
}
