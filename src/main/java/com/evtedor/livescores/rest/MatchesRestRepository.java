/*
 * Requests the match list for a date range and converts the DataMatchesList response into a list
 * of MatchContent through MatchesTransformer. startDate, endDate and live are all strings passed
 * to MatchesApi without parsing or checks here, so they must already be in the form the endpoint
 * expects.
 */
package com.evtedor.livescores.rest;

import android.content.Context;

import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.models.entities.DataMatchesList;
import com.evtedor.livescores.models.entities.ResponseWrapper;
import com.evtedor.livescores.service.MatchesApi;
import com.evtedor.livescores.transformer.MatchesTransformer;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class MatchesRestRepository extends SportFeedsAPI<MatchesApi> {

    public MatchesRestRepository(String token, Context context) {
        super(token, MatchesApi.class, context);
    }

    /**
     * An empty or inverted date range is not rejected here; it goes to the endpoint as given.
     */
    public Observable<List<MatchContent>> getMatches(String language, String country, String startDate, String endDate, String live) {
        return restAdapter().getMatches(language, country, startDate, endDate, live)
                .map(new Func1<ResponseWrapper<DataMatchesList>, List<MatchContent>>() {
                    @Override
                    public List<MatchContent> call(ResponseWrapper<DataMatchesList> dataMatchesList) {
                        return MatchesTransformer.transformMatches(dataMatchesList);
                    }
                });
    }

}
