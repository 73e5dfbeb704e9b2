/*
 * Loads one competition page from the competition repository and chooses the lookup from the form
 * of the competition identifier. The repository and identifier are fixed at construction. The
 * season can be given to the constructor or replaced later through setSeasonId, and each execute
 * call sends whatever season is set at that moment.
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.capabilities.competition.CompetitionPageContent;
import com.evtedor.livescores.rest.CompetitionRestRepository;
import com.evtedor.livescores.utils.LocaleUtils;
import com.evtedor.livescores.utils.StringUtils;

import rx.Observable;

/**
 * Usecase for fetching Competition feed.
 *
 */

public class FetchCompetitionUseCase {
    private final CompetitionRestRepository competitionFeed;
    private final String competitionId;
    /**
     * Stays null when the two-argument constructor is used and setSeasonId is never called; null
     * is then sent to the repository as is.
     */
    private String seasonId;

    public FetchCompetitionUseCase(
            CompetitionRestRepository competitionFeed,
            String competitionId
    ) {
        this.competitionFeed = competitionFeed;
        this.competitionId = competitionId;
    }

    public FetchCompetitionUseCase(
            CompetitionRestRepository competitionFeed,
            String competitionId,
            String seasonId
    ) {
        this.competitionFeed = competitionFeed;
        this.competitionId = competitionId;
        this.seasonId = seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public Observable<CompetitionPageContent> execute() {
        // Identifiers that StringUtils.isUuid accepts go to getCompetitionByUuid and all others go
        // to getCompetitionById; both calls get the same locale, identifier and season arguments.
        return (StringUtils.isUuid(this.competitionId))
                ? this.competitionFeed
                .getCompetitionByUuid(
                        LocaleUtils.getLanguage(),
                        LocaleUtils.getCountry(),
                        this.competitionId,
                        seasonId
                )
                : this.competitionFeed
                .getCompetitionById(
                        LocaleUtils.getLanguage(),
                        LocaleUtils.getCountry(),
                        this.competitionId,
                        seasonId
                );
    }
}
