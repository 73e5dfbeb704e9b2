/*
 * Sends a basketball match prediction and fetches a poll for a match through
 * BasketPredictorService, with each result wrapped in an RxJava Observable. init stores the
 * device, match and prediction and returns the same instance, so a caller can chain execute after
 * it. execute reads those stored fields, while getNoBettingPoll uses only its own arguments.
 */
package com.evtedor.livescores.domain.interactors.basketball;

import com.evtedor.livescores.data.repository.basketball.BasketPredictorService;
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent;
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent;
import com.evtedor.livescores.domain.interactors.UseCase;
import com.evtedor.livescores.utils.StringUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchBasketPollUseCase implements UseCase<PredictorContent> {
    private final BasketPredictorService basketPredictorService;
    private String deviceId;
    private String matchIdentifier;
    /**
     * Set by init and read by execute; it stays 0 until the first init call.
     */
    private int prediction;

    @Inject
    public FetchBasketPollUseCase(BasketPredictorService basketPredictorService) {
        this.basketPredictorService = basketPredictorService;
    }

    @Override
    public Observable<PredictorContent> execute() {
        // The prediction is sent only when StringUtils.isUuid accepts the stored match identifier;
        // for any other identifier, execute returns an Observable that completes without emitting.
        if (StringUtils.isUuid(matchIdentifier))
            return basketPredictorService.setPrediction(deviceId, matchIdentifier, prediction);

        return Observable.empty();
    }

    public Observable<PollContent> getNoBettingPoll(String deviceId, String matchIdentifier, String language) {
        // Each of the three arguments must pass StringUtils.isNotNullOrEmpty; if one fails, the
        // service is not called and the single value PollContent.EMPTY_PREDICTOR is emitted
        // instead.
        if (StringUtils.isNotNullOrEmpty(deviceId) && StringUtils.isNotNullOrEmpty(matchIdentifier) && StringUtils.isNotNullOrEmpty(language))
            return basketPredictorService.getNoBettingPoll(deviceId, matchIdentifier, language);

        return Observable.just(PollContent.EMPTY_PREDICTOR);
    }

    public FetchBasketPollUseCase init(String deviceId, String matchIdentifier, int prediction) {
        this.deviceId = deviceId;
        this.matchIdentifier = matchIdentifier;
        this.prediction = prediction;

        return this;
    }
}
