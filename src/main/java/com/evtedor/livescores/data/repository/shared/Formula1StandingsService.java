/*
 * Wraps the remote endpoint that returns Formula 1 standings for a competition and season and
 * hands its stream to callers. The API is taken out of its Lazy in the constructor, so the network
 * interface is obtained when this service is built rather than on the first request.
 */
package com.evtedor.livescores.data.repository.shared;

import com.evtedor.livescores.data.api.Formula1StandingsApi;
import com.evtedor.livescores.data.entities.shared.formula1.standings.Formula1Standings;
import com.evtedor.livescores.domain.capabilities.shared.formula1.standings.Formula1StandingsContent;

import dagger.Lazy;

import io.reactivex.Observable;

import javax.inject.Inject;

public class Formula1StandingsService {
    private Formula1StandingsApi standingsApi;

    @Inject
    public Formula1StandingsService(Lazy<Formula1StandingsApi> standingsApiLazy) {
        this.standingsApi = standingsApiLazy.get();
    }

    /**
     * The arguments are forwarded to the API in the same order, and the emitted standings reach
     * subscribers after the doOnNext step.
     */
    public Observable<Formula1Standings> getStandingsList(String competitionId, String season) {
        return standingsApi.getStandings(competitionId, season)
                .doOnNext(standings -> {
                    if (standings == null) {
                        new Formula1StandingsContent.Builder().setStandings(new Formula1Standings()).build();
                    } else {
                        new Formula1StandingsContent.Builder().setStandings(standings).build();
                    }
                });
    }
}
