/*
 * Handles the tennis match predictor. Execute sends one device's prediction through
 * TennisPredictorService, while getNoBettingPoll loads a poll and ignores the fields set by init.
 * Only execute depends on init having been called.
 */
package com.evtedor.livescores.domain.interactors.tennis;

import com.evtedor.livescores.data.repository.tennis.TennisPredictorService;
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent;
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent;
import com.evtedor.livescores.domain.interactors.UseCase;
import com.evtedor.livescores.utils.StringUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchTennisPollUseCase implements UseCase<PredictorContent> {
    private final TennisPredictorService tennisPredictorService;

    private String deviceId;
    private String matchIdentifier;
    private int prediction;

    @Inject
    public FetchTennisPollUseCase(TennisPredictorService tennisPredictorService) {
        this.tennisPredictorService = tennisPredictorService;
    }

    @Override
    public Observable<PredictorContent> execute() {
        // A prediction is sent only when StringUtils.isUuid accepts the match identifier.
        // Otherwise the returned Observable completes at once without emitting, so subscribers get
        // no PredictorContent and no error.
        if (StringUtils.isUuid(matchIdentifier)) {
            return tennisPredictorService.setPrediction(deviceId, matchIdentifier, prediction);
        } else {
            return Observable.empty();
        }
    }

    public Observable<PollContent> getNoBettingPoll(String language, String country, String matchId) {
        // All three arguments must pass StringUtils.isNotNullOrEmpty. If any fails, no request is
        // made and the fixed PollContent.EMPTY_PREDICTOR is emitted instead, so the caller gets a
        // value rather than an empty stream.
        if (StringUtils.isNotNullOrEmpty(language) && StringUtils.isNotNullOrEmpty(country)
                && StringUtils.isNotNullOrEmpty(matchId)) {
            return tennisPredictorService.getNoBettingPoll(language, country, matchId);
        }
        return Observable.just(PollContent.EMPTY_PREDICTOR);
    }

    public FetchTennisPollUseCase init(String deviceId, String matchIdentifier, int prediction) {
        this.deviceId = deviceId;
        this.matchIdentifier = matchIdentifier;
        this.prediction = prediction;
        return this;
    }
}
