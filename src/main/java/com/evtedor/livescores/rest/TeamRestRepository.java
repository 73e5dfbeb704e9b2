/*
 * Loads one team's page from TeamApi by id or by uuid and turns the DataTeam response into
 * TeamPageContent with TeamTransformer. Unlike the table and socket repositories, this class hands
 * the whole wrapper to the transformer with no null check of its own.
 */
package com.evtedor.livescores.rest;

import android.content.Context;

import com.evtedor.livescores.capabilities.team.TeamPageContent;
import com.evtedor.livescores.models.entities.DataTeam;
import com.evtedor.livescores.models.entities.ResponseWrapper;
import com.evtedor.livescores.service.TeamApi;
import com.evtedor.livescores.transformer.TeamTransformer;

import rx.Observable;
import rx.functions.Func1;

public class TeamRestRepository extends SportFeedsAPI<TeamApi> {

    /**
     * Supplies TeamApi.class so that restAdapter() yields a TeamApi.
     */
    public TeamRestRepository(String token, Context context) {
        super(token, TeamApi.class, context);
    }

    /**
     * The id and uuid lookups call separate endpoints but share one transform, giving the same
     * page model for either key.
     */
    public Observable<TeamPageContent> getTeamById(String language, String country, String id) {
        return restAdapter().getTeamById(language, country, id)
                .map(new Func1<ResponseWrapper<DataTeam>, TeamPageContent>() {
                    @Override
                    public TeamPageContent call(ResponseWrapper<DataTeam> dataTeam) {
                        return TeamTransformer.transformTeam(dataTeam);
                    }
                });
    }

    public Observable<TeamPageContent> getTeamByUuid(String language, String country, String uuid) {
        return restAdapter().getTeamByUuid(language, country, uuid)
                .map(new Func1<ResponseWrapper<DataTeam>, TeamPageContent>() {
                    @Override
                    public TeamPageContent call(ResponseWrapper<DataTeam> dataTeam) {
                        return TeamTransformer.transformTeam(dataTeam);
                    }
                });
    }

}
