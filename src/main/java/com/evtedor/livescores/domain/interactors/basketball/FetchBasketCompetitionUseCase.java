/*
 * Fetches one basketball competition page by uuid through BasketCompetitionService; init stores
 * language, country, competition uuid and season id, and returns this so execute can be chained.
 */
package com.evtedor.livescores.domain.interactors.basketball;

import com.evtedor.livescores.data.repository.basketball.BasketCompetitionService;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionPageContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchBasketCompetitionUseCase implements UseCase<BasketCompetitionPageContent> {

    private final BasketCompetitionService competitionFeed;

    private String country;
    private String language;
    private String competitionUuid;
    /**
     * All four fields are null until init. execute hands them to getCompetitionByUuid as language,
     * country, competitionUuid, seasonId, which matches init's parameter order even though the
     * fields are declared with country first.
     */
    private String seasonId;

    @Inject
    public FetchBasketCompetitionUseCase(BasketCompetitionService competitionFeed) {
        this.competitionFeed = competitionFeed;
    }

    @Override
    public Observable<BasketCompetitionPageContent> execute() {
        return competitionFeed.getCompetitionByUuid(language, country, competitionUuid, seasonId);
    }

    public FetchBasketCompetitionUseCase init(String language, String country, String competitionUuid, String seasonId) {
        this.language = language;
        this.country = country;
        this.competitionUuid = competitionUuid;
        this.seasonId = seasonId;
        return this;
    }
}
