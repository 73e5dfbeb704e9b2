/*
 * Runs a football explore search as a use case: init stores language, country and search text and
 * returns the same instance, and execute hands them to the injected service and returns its
 * Observable of explore content.
 */
package com.evtedor.livescores.domain.interactors.football

import com.evtedor.livescores.data.repository.football.FootballExploreService
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent
import com.evtedor.livescores.domain.interactors.explore.FetchExploreSearchUseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchFootballExploreSearchUseCase @Inject constructor(private val exploreFeed: FootballExploreService) : FetchExploreSearchUseCase {

    private var language: String? = null
    private var country: String? = null
    private var search: String? = null

    override fun execute(): Observable<ExploreContent> {
        return exploreFeed.getExploreSearch(language, country, search)
                .onErrorReturn { ExploreContent.EMPTY_CONTENT }
    }

    override fun init(language: String, country: String, search: String): FetchFootballExploreSearchUseCase {
        this.language = language
        this.country = country
        this.search = search
        return this
    }

}
