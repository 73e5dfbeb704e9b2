/*
 * Wraps each explore endpoint of ExploreApi in an RxJava Observable and maps the raw
 * ResponseWrapper payload into the app's content models through ExploreTransformer. Every method
 * follows the same path: restAdapter() from SportFeedsAPI supplies the ExploreApi instance, the
 * endpoint call returns an Observable of a wrapped response, and a map step converts it. Only
 * getExploreAreas adds further steps, splitting the area list into single items to drop
 * international areas before collecting them again. The class declares no fields of its own.
 */
package com.evtedor.livescores.rest;

import android.content.Context;

import com.evtedor.livescores.capabilities.area.AreaContent;
import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.capabilities.explore.ExploreContent;
import com.evtedor.livescores.capabilities.team.TeamContent;
import com.evtedor.livescores.models.entities.DataExploreCompetitionsList;
import com.evtedor.livescores.models.entities.DataExploreList;
import com.evtedor.livescores.models.entities.DataExploreSearch;
import com.evtedor.livescores.models.entities.DataExploreTeamsList;
import com.evtedor.livescores.models.entities.ResponseWrapper;
import com.evtedor.livescores.service.ExploreApi;
import com.evtedor.livescores.transformer.ExploreTransformer;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ExploreRestRepository extends SportFeedsAPI<ExploreApi> {

    /**
     * Hands the token, the ExploreApi interface class and the context to SportFeedsAPI; every
     * method below depends on the superclass set up here, because each one calls restAdapter().
     */
    public ExploreRestRepository(String token, Context context) {
        super(token, ExploreApi.class, context);
    }

    /**
     * Top teams and competitions share the DataExploreSearch payload type with the search calls,
     * but they are converted with transformTop instead of transformSearch. prmList is passed
     * through to the endpoint unchanged.
     */
    public Observable<ExploreContent> getExploreTopTeamsAndCompetitions(String language, String country, String prmList) {
        return restAdapter().getExploreTopTeamsAndCompetitions(language, country, prmList)
                .map(new Func1<ResponseWrapper<DataExploreSearch>, ExploreContent>() {
                    @Override
                    public ExploreContent call(ResponseWrapper<DataExploreSearch> dataExploreTop) {
                        return ExploreTransformer.transformTop(dataExploreTop);
                    }
                });
    }

    /**
     * Uses the same endpoint as getExploreAreasWithInternationals but drops every area whose
     * isInternational flag is set. toList waits for the upstream to complete and then emits all
     * surviving areas as one list, so several upstream responses would merge into a single list.
     */
    public Observable<List<AreaContent>> getExploreAreas(String language, String country) {
        return restAdapter().getExploreAreas(language, country)
                .map(new Func1<ResponseWrapper<DataExploreList>, List<AreaContent>>() {
                    @Override
                    public List<AreaContent> call(ResponseWrapper<DataExploreList> dataExploreList) {
                        return ExploreTransformer.transformAreas(dataExploreList);
                    }
                })
                .flatMap(new Func1<List<AreaContent>, Observable<AreaContent>>() {
                    @Override
                    public Observable<AreaContent> call(List<AreaContent> areaContents) {
                        return Observable.from(areaContents);
                    }
                })
                .filter(new Func1<AreaContent, Boolean>() {
                    @Override
                    public Boolean call(final AreaContent areaContent) {
                        return !areaContent.isInternational;
                    }
                })
                .toList();
    }

    /**
     * Same endpoint and transform as getExploreAreas but without the filter, so international
     * areas stay in the list that transformAreas returns.
     */
    public Observable<List<AreaContent>> getExploreAreasWithInternationals(String language, String country) {
        return restAdapter().getExploreAreas(language, country)
                .map(new Func1<ResponseWrapper<DataExploreList>, List<AreaContent>>() {
                    @Override
                    public List<AreaContent> call(ResponseWrapper<DataExploreList> dataExploreList) {
                        return ExploreTransformer.transformAreas(dataExploreList);
                    }
                });
    }

    /**
     * Competitions are requested for one area by areaId, and the list from transformCompetitions
     * is emitted as is.
     */
    public Observable<List<CompetitionContent>> getExploreCompetitions(String language, String country, String areaId) {
        return restAdapter().getExploreCompetitions(language, country, areaId)
                .map(new Func1<ResponseWrapper<DataExploreCompetitionsList>, List<CompetitionContent>>() {
                    @Override
                    public List<CompetitionContent> call(ResponseWrapper<DataExploreCompetitionsList> dataExploreCompetitionsList) {
                        return ExploreTransformer.transformCompetitions(dataExploreCompetitionsList);
                    }
                });
    }

    /**
     * Teams are requested for one competition inside an area, and the response is converted with
     * transformTeams.
     */
    public Observable<List<TeamContent>> getExploreTeamsByCompetition(String language, String country, String areaId, String competitionId) {
        return restAdapter().getExploreTeamsByCompetition(language, country, areaId, competitionId)
                .map(new Func1<ResponseWrapper<DataExploreTeamsList>, List<TeamContent>>() {
                    @Override
                    public List<TeamContent> call(ResponseWrapper<DataExploreTeamsList> dataExploreTeamsList) {
                        return ExploreTransformer.transformTeams(dataExploreTeamsList);
                    }
                });
    }

    /**
     * Shares transformTeams with getExploreTeamsByCompetition but selects teams by roleType
     * instead of competitionId.
     */
    public Observable<List<TeamContent>> getExploreNationalTeams(String language, String country, String areaId, String roleType) {
        return restAdapter().getExploreNationalTeams(language, country, areaId, roleType)
                .map(new Func1<ResponseWrapper<DataExploreTeamsList>, List<TeamContent>>() {
                    @Override
                    public List<TeamContent> call(ResponseWrapper<DataExploreTeamsList> dataExploreTeamsList) {
                        return ExploreTransformer.transformTeams(dataExploreTeamsList);
                    }
                });
    }

    /**
     * Free-text search: query goes to the endpoint unchanged and the result is converted with
     * transformSearch.
     */
    public Observable<ExploreContent> getExploreSearch(String language, String country, String query) {
        return restAdapter().getExploreSearch(language, country, query)
                .map(new Func1<ResponseWrapper<DataExploreSearch>, ExploreContent>() {
                    @Override
                    public ExploreContent call(ResponseWrapper<DataExploreSearch> dataExploreSearch) {
                        return ExploreTransformer.transformSearch(dataExploreSearch);
                    }
                });
    }

    /**
     * Same transform as getExploreSearch. The dropdown endpoint also receives prmList.
     */
    public Observable<ExploreContent> getExploreSearchDropDown(String language, String country, String query, String prmList) {
        return restAdapter().getExploreSearchDropDown(language, country, query, prmList)
                .map(new Func1<ResponseWrapper<DataExploreSearch>, ExploreContent>() {
                    @Override
                    public ExploreContent call(ResponseWrapper<DataExploreSearch> dataExploreSearch) {
                        return ExploreTransformer.transformSearch(dataExploreSearch);
                    }
                });
    }

}
