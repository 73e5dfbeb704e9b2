/*
 * Runs a volleyball explore search. init stores the language and search text and returns the
 * instance, and execute passes both to the explore service's search-detail call.
 */
package com.evtedor.livescores.domain.interactors.volleyball

import com.evtedor.livescores.data.repository.volleyball.VolleyballExploreService
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchVolleyballExploreUseCase @Inject constructor(private val volleyballExploreService: VolleyballExploreService) : UseCase<ExploreContent> {
    /**
     * Both fields start null, so an execute before init sends null for language and search.
     */
    private var language: String? = null
    private var search: String? = null

    override fun execute(): Observable<ExploreContent> = volleyballExploreService.getSearchDetail(language, search)

    fun init(language: String?, search: String?): FetchVolleyballExploreUseCase {
        this.language = language
        this.search = search
        return this
    }
}
