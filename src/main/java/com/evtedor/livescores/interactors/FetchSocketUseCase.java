/*
 * Requests socket settings from the socket repository with the fixed string "https" as its only
 * argument, so every call makes the same request.
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.capabilities.config.Socket;
import com.evtedor.livescores.rest.SocketRestRepository;

import rx.Observable;

/**
 * Usecase for fetching Socket feed.
 *
 */

public class FetchSocketUseCase {
    private SocketRestRepository socketFeed;

    public FetchSocketUseCase(SocketRestRepository socketFeed) {
        this.socketFeed = socketFeed;
    }

    public Observable<Socket> execute() {
        return socketFeed.getApiSocket("https");
    }
}
