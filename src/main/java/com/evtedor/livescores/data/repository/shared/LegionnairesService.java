/*
 * Wraps the remote endpoint that returns legionnaires data for one competition and hands its
 * stream to callers. The API is taken out of its Lazy in the constructor, so the network interface
 * is obtained when this service is built rather than on the first request.
 */
package com.evtedor.livescores.data.repository.shared;

import com.evtedor.livescores.data.api.LegionnairesApi;
import com.evtedor.livescores.data.entities.shared.legionnaires.LegionnairesResponse;
import com.evtedor.livescores.domain.capabilities.shared.legionnaires.LegionnairesContent;

import dagger.Lazy;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LegionnairesService {

    private LegionnairesApi legionnairesApi;

    @Inject
    public LegionnairesService(Lazy<LegionnairesApi> legionnairesApiLazy) {
        this.legionnairesApi = legionnairesApiLazy.get();
    }

    /**
     * Subscribers get each response just as the API emits it; the doOnNext step runs before it is
     * passed on.
     */
    public Observable<LegionnairesResponse> getLegionnaires(String competitionId) {
        return legionnairesApi.getLegionnaires(competitionId)
                .doOnNext(legionnairesResponse -> {
                    if (legionnairesResponse == null) {
                        new LegionnairesContent.Builder().setLegionnaires(new LegionnairesResponse()).build();
                    } else {
                        new LegionnairesContent.Builder().setLegionnaires(legionnairesResponse).build();
                    }
                });
    }


}
