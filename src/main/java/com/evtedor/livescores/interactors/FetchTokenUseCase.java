/*
 * Requests an API token from the token repository using the application and device identifiers
 * given at construction, with no locale arguments.
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.capabilities.config.Token;
import com.evtedor.livescores.rest.TokenRestRepository;

import rx.Observable;

/**
 * Usecase for fetching Token feed.
 *
 */

public class FetchTokenUseCase {
    private TokenRestRepository tokenFeed;

    private String applicationId;

    private String deviceId;

    public FetchTokenUseCase(TokenRestRepository tokenFeed, String applicationId, String deviceId) {
        this.tokenFeed = tokenFeed;
        this.applicationId = applicationId;
        this.deviceId = deviceId;
    }

    /**
     * The identifiers go out with the application identifier first and the device identifier
     * second; because both are strings, swapping them would still compile.
     */
    public Observable<Token> execute() {
        return tokenFeed.getApiToken(applicationId, deviceId);
    }
}
