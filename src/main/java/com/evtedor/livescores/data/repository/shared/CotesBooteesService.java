/*
 * Wraps the remote endpoint that returns cotes bootees data for one competition and hands its
 * stream to callers. The API is taken out of its Lazy in the constructor, so the network interface
 * is obtained when this service is built rather than on the first request.
 */
package com.evtedor.livescores.data.repository.shared;

import com.evtedor.livescores.data.api.CotesBooteesApi;
import com.evtedor.livescores.data.entities.shared.cotes_bootees.CotesBooteesResponse;
import com.evtedor.livescores.domain.capabilities.shared.cotes_bootees.CotesBooteesContent;

import dagger.Lazy;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CotesBooteesService {

    private final CotesBooteesApi cotesBooteesApi;

    @Inject
    public CotesBooteesService(Lazy<CotesBooteesApi> cotesBooteesApiLazy) {
        this.cotesBooteesApi = cotesBooteesApiLazy.get();
    }

    /**
     * Subscribers get the items just as the API emits them; the doOnNext step runs for each item
     * before it is passed on.
     */
    public Observable<CotesBooteesResponse> getCotesBootees(String competitionId) {
        return cotesBooteesApi.getCotesBootees(competitionId)
                .doOnNext(cotesBooteesResponse -> {
                    if (cotesBooteesResponse == null) {
                        new CotesBooteesContent.Builder().setCotesBootees(new CotesBooteesResponse()).build();
                    } else {
                        new CotesBooteesContent.Builder().setCotesBootees(cotesBooteesResponse).build();
                    }
                });
    }


}
