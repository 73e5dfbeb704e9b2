/*
 * Loads one match's detail page from MatchApi, looked up either by id or by uuid, and converts the
 * DataMatchDetail response into a MatchPageContent with MatchPageTransformer. Both lookups end in
 * the same transform, so the page model has the same shape whichever key the caller holds.
 */
package com.evtedor.livescores.rest;

import android.content.Context;

import com.evtedor.livescores.capabilities.match.MatchPageContent;
import com.evtedor.livescores.models.entities.DataMatchDetail;
import com.evtedor.livescores.models.entities.ResponseWrapper;
import com.evtedor.livescores.service.MatchApi;
import com.evtedor.livescores.transformer.MatchPageTransformer;

import rx.Observable;
import rx.functions.Func1;

public class MatchRestRepository extends SportFeedsAPI<MatchApi> {

    /**
     * Passes MatchApi.class to SportFeedsAPI, so restAdapter() below yields a MatchApi.
     */
    public MatchRestRepository(String token, Context context) {
        super(token, MatchApi.class, context);
    }

    /**
     * Id and uuid are both plain strings. Pick the method by which key is known, because the two
     * call separate endpoints.
     */
    public Observable<MatchPageContent> getMatchById(String language, String country, String id) {
        return restAdapter().getMatchById(language, country, id)
                .map(new Func1<ResponseWrapper<DataMatchDetail>, MatchPageContent>() {
                    @Override
                    public MatchPageContent call(ResponseWrapper<DataMatchDetail> dataMatchDetail) {
                        return MatchPageTransformer.transformMatchPage(dataMatchDetail);
                    }
                });
    }

    public Observable<MatchPageContent> getMatchByUuid(String language, String country, String uuid) {
        return restAdapter().getMatchByUuid(language, country, uuid)
                .map(new Func1<ResponseWrapper<DataMatchDetail>, MatchPageContent>() {
                    @Override
                    public MatchPageContent call(ResponseWrapper<DataMatchDetail> dataMatchDetail) {
                        return MatchPageTransformer.transformMatchPage(dataMatchDetail);
                    }
                });
    }

}
