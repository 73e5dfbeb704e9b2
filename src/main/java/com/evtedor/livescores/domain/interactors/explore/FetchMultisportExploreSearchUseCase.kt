/*
 * Runs the football and basketball explore searches with the same locale and query and merges
 * their results into one ExploreContent. init forwards the parameters to both delegate use cases,
 * and execute zips their Observables so one combined result comes out for each pair of emissions.
 */
package com.evtedor.livescores.domain.interactors.explore

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreSearchUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballExploreSearchUseCase
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class FetchMultisportExploreSearchUseCase @Inject constructor(private val footballUseCase: FetchFootballExploreSearchUseCase,
                                                              private val basketUseCase: FetchBasketExploreSearchUseCase)
        : FetchExploreSearchUseCase {

    /**
     * Both delegates get identical arguments, and this instance is returned so the call can be
     * chained into execute.
     */
    override fun init(language: String, country: String, search: String): FetchExploreSearchUseCase {
        footballUseCase.init(language, country, search)
        basketUseCase.init(language, country, search)
        return this
    }

    /**
     * Zip pairs the nth emission of each source and waits until both have emitted. An error from
     * either source ends the combined stream with that error, so a failed basketball search also
     * drops the football results.
     */
    override fun execute(): Observable<ExploreContent> =
            Observable.zip(
                    footballUseCase.execute(),
                    basketUseCase.execute(),
                    BiFunction { football, basket ->
                        ExploreContent.Builder()
                                .setFootballTeams(football.footTeamContents)
                                .setFootballCompetitions(football.footCompetitionContents)
                                .setFootballPlayers(football.footPlayerContents)
                                .setFootballMatches(football.footMatchContents)
                                .setBasketTeams(basket.basketTeamContents)
                                .setBasketCompetitions(basket.basketCompetitionContents)
                                .setBasketPlayers(basket.basketPlayerContents)
                                .setBasketMatches(basket.basketMatchContents)
                                .build()
                    }
            )


}
