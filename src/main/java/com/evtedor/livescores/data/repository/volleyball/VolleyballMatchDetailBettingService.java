/*
 * Fetches volleyball match odds through the injected API and keeps failures away from subscribers.
 * Both methods unwrap the response wrapper's data. They fall back to an empty response object when
 * the wrapper or its data is null, or when the request errors. The V2 path queries by event,
 * market, territory, language and bookmaker list. The V3 path queries by match, language and
 * country.
 */
package com.evtedor.livescores.data.repository.volleyball;

import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailBettingApi;
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingBookieV2Response;

import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class VolleyballMatchDetailBettingService {

    private VolleyballMatchDetailBettingApi volleyballMatchDetailBettingApi;

    @Inject
    public VolleyballMatchDetailBettingService(VolleyballMatchDetailBettingApi volleyballMatchDetailBettingApi) {
        this.volleyballMatchDetailBettingApi = volleyballMatchDetailBettingApi;
    }

    public Observable<BettingBookieV2Response> getVolleyballBettingMatchV2(String eventId, String marketId, String territory, String language, List<String> bookmakers) {
        return volleyballMatchDetailBettingApi.getVolleyballBettingMatchV2(eventId, marketId, territory, language, bookmakers)
                .map(bettingBookieResponseResponseWrapper -> {
                            if (bettingBookieResponseResponseWrapper != null && bettingBookieResponseResponseWrapper.getData() != null) {
                                return bettingBookieResponseResponseWrapper.getData();
                            } else {
                                // An empty bookmaker list gives subscribers the same response type
                                // whether data arrived or not, so they can show no odds without a
                                // null check.
                                return new BettingBookieV2Response(Collections.emptyList());
                            }
                        }
                ).onErrorReturn(throwable -> new BettingBookieV2Response(Collections.emptyList()));
    }

    /** The match's odds in the V3 shape; a failed request or a missing payload gives an empty response. */
    public Observable<BettingV3Response> getVolleyballBettingMatchV3(String matchId, String language, String country) {
        return volleyballMatchDetailBettingApi.getVolleyballBettingMatchV3(matchId, language, country)
                .map(wrapper -> wrapper != null && wrapper.getData() != null ? wrapper.getData() : new BettingV3Response())
                .onErrorReturn(throwable -> new BettingV3Response());
    }
}
