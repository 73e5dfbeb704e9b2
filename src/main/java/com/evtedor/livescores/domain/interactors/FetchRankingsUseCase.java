/*
 * Fetches a Ranking from RankingService for the language stored by init; init returns this, so the
 * call reads init(language).execute().
 */
package com.evtedor.livescores.domain.interactors;

import com.evtedor.livescores.data.entities.shared.ranking.Ranking;
import com.evtedor.livescores.data.repository.shared.RankingService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchRankingsUseCase implements UseCase<Ranking> {

    private final RankingService rankingService;

    /**
     * Null until init runs; execute passes the value held when it is called.
     */
    private String language;

    @Inject
    public FetchRankingsUseCase(RankingService rankingService) {
        this.rankingService = rankingService;
    }

    @Override
    public Observable<Ranking> execute() {
        return rankingService.getRankingList(language);
    }

    public FetchRankingsUseCase init(String language) {
        this.language = language;
        return this;
    }

}
