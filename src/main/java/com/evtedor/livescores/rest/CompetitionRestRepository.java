/*
 * Looks up one competition page by id or by uuid for a season and converts the response with the
 * same CompetitionTransformer call. The two methods therefore differ only in the endpoint and
 * identifier they use.
 */
package com.evtedor.livescores.rest;

import android.content.Context;

import com.evtedor.livescores.capabilities.competition.CompetitionPageContent;
import com.evtedor.livescores.models.entities.DataCompetition;
import com.evtedor.livescores.models.entities.ResponseWrapper;
import com.evtedor.livescores.service.CompetitionApi;
import com.evtedor.livescores.transformer.CompetitionTransformer;

import rx.Observable;
import rx.functions.Func1;

public class CompetitionRestRepository extends SportFeedsAPI<CompetitionApi> {
    public CompetitionRestRepository(String token, Context context) {
        super(token, CompetitionApi.class, context);
    }

    /**
     * All four arguments pass unchanged to CompetitionApi, and the wrapper reaches the transformer
     * without a null check here.
     */
    public Observable<CompetitionPageContent> getCompetitionById(String language, String country, String competitionId, String seasonId){
        return restAdapter().getCompetitionById(language, country, competitionId, seasonId).map(new Func1<ResponseWrapper<DataCompetition>, CompetitionPageContent>() {
            @Override
            public CompetitionPageContent call(ResponseWrapper<DataCompetition> dataCompetition) {
                return CompetitionTransformer.transformCompetition(dataCompetition);
            }
        });
    }

    /**
     * Uses the same mapping as getCompetitionById, so both lookups yield identical
     * CompetitionPageContent for the same payload.
     */
    public Observable<CompetitionPageContent> getCompetitionByUuid(String language, String country, String competitionUuid, String seasonId){
        return restAdapter().getCompetitionByUuid(language, country, competitionUuid, seasonId).map(new Func1<ResponseWrapper<DataCompetition>, CompetitionPageContent>() {
            @Override
            public CompetitionPageContent call(ResponseWrapper<DataCompetition> dataCompetition) {
                return CompetitionTransformer.transformCompetition(dataCompetition);
            }
        });
    }
}
