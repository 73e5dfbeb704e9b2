/*
 * Fetches tennis betting odds for a match in two API versions and unwraps each response envelope
 * to its data payload. When the data is missing, it substitutes an empty object, because an RxJava
 * 2 map step may not return null.
 */
package com.evtedor.livescores.data.repository.tennis;

import com.evtedor.livescores.data.api.tennis.TennisBettingApi;
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingBookieV2Response;
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Betting service filled with the betting API.
 */
public class TennisBettingService {

    private TennisBettingApi tennisBettingApi;

    @Inject
    public TennisBettingService(TennisBettingApi tennisBettingApi) {
        this.tennisBettingApi = tennisBettingApi;
    }

    public Observable<BettingBookieV2Response> getTennisBettingMatchV2(
            String market,
            String country,
            String locale,
            List<String> bookmakerIds,
            String matchId) {
        // A null envelope and null data are both treated as no odds. Either case yields a response
        // with an empty bookmaker list, so subscribers always receive an object they can iterate.
        return tennisBettingApi.getTennisBettingMatchV2(market, country, locale, bookmakerIds, matchId)
                .map(response -> {
                    if (response != null && response.getData() != null) {
                        return response.getData();
                    }
                    return new BettingBookieV2Response(Collections.emptyList());
                });
    }

    public Observable<BettingV3Response> getTennisBettingMatchV3(String language, String country, String matchUuid) {
        // When getData() is null, the V3 path emits a default-constructed BettingV3Response
        // instead.
        return tennisBettingApi.getBettingForMatchV3(language, country, matchUuid)
                .map(response -> response.getData() != null ? response.getData() : new BettingV3Response());
    }
}
