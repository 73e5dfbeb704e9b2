/*
 * Requests an API Token from TokenService for the application id and device id that init stores on
 * the instance before execute is called.
 */
package com.evtedor.livescores.domain.interactors;

import com.evtedor.livescores.data.repository.shared.TokenService;
import com.evtedor.livescores.domain.capabilities.config.Token;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchTokenUseCase implements UseCase<Token> {
    private final TokenService tokenFeed;

    private String applicationId;
    /**
     * Both stay null without init; init returns this for chaining.
     */
    private String deviceId;

    @Inject
    public FetchTokenUseCase(TokenService tokenFeed) {
        this.tokenFeed = tokenFeed;
    }

    @Override
    public Observable<Token> execute() {
        return tokenFeed.getApiToken(applicationId, deviceId);
    }

    public FetchTokenUseCase init(String applicationId, String deviceId) {
        this.applicationId = applicationId;
        this.deviceId = deviceId;
        return this;
    }
}
