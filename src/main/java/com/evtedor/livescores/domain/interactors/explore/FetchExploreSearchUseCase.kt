package com.evtedor.livescores.domain.interactors.explore

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent
import io.reactivex.Observable

/** The explore search: init sets the query, execute runs it. */
interface FetchExploreSearchUseCase {
    fun init(language: String, country: String, search: String): FetchExploreSearchUseCase

    fun execute(): Observable<ExploreContent>
}
