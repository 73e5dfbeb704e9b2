/*
 * Loads a football competition page for a competition and season from FootballCompetitionService,
 * choosing a by-UUID or a by-id lookup. init sets all four fields and returns this. setSeasonId
 * later replaces only the season, so the same instance can be run again for another season with
 * the other values unchanged.
 */
package com.evtedor.livescores.domain.interactors.football;

import com.evtedor.livescores.data.repository.football.FootballCompetitionService;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionPageContent;
import com.evtedor.livescores.domain.interactors.UseCase;
import com.evtedor.livescores.utils.StringUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchFootballCompetitionUseCase implements UseCase<CompetitionPageContent> {
    private String language;
    private String country;
    private String competitionId;
    private String seasonId;

    private final FootballCompetitionService competitionFeed;

    @Inject
    public FetchFootballCompetitionUseCase(FootballCompetitionService competitionFeed) {
        this.competitionFeed = competitionFeed;
    }

    @Override
    public Observable<CompetitionPageContent> execute() {
        // Here the UUID case is tested first, the reverse of the match and player use cases;
        // either way, an identifier accepted by StringUtils.isUuid goes to getCompetitionByUuid
        // and any other goes to getCompetitionById.
        if (StringUtils.isUuid(competitionId)) {
            return competitionFeed.getCompetitionByUuid(language, country, competitionId, seasonId);
        } else {
            return competitionFeed.getCompetitionById(language, country, competitionId, seasonId);
        }
    }

    public FetchFootballCompetitionUseCase init(String language, String country, String competitionId, String seasonId) {
        this.language = language;
        this.country = country;
        this.competitionId = competitionId;
        this.seasonId = seasonId;
        return this;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }
}
