/*
 * Fetches the competitions of one area from FootballExploreService. init stores language, country
 * and area id and returns the same instance for chaining. execute passes the three values, in that
 * order and as they stand, to getExploreCompetitions, so an area id that init never set reaches
 * the service as null.
 */
package com.evtedor.livescores.domain.interactors.football;

import com.evtedor.livescores.data.repository.football.FootballExploreService;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchExploreCompetitionsUseCase implements UseCase<List<CompetitionContent>> {
    private final FootballExploreService exploreFeed;

    private String language;
    private String country;
    private String areaId;

    @Inject
    public FetchExploreCompetitionsUseCase(FootballExploreService exploreFeed){
        this.exploreFeed = exploreFeed;
    }
    @Override
    public Observable<List<CompetitionContent>> execute() {
        return exploreFeed.getExploreCompetitions(language, country, areaId);
    }

    public FetchExploreCompetitionsUseCase init(String language, String country, String areaId){
        this.language = language;
        this.country = country;
        this.areaId = areaId;
        return this;
    }
}
