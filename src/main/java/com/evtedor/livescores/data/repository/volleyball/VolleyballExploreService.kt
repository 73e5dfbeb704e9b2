/*
 * Runs a volleyball search for a country and query and converts each result with a new
 * VolleyballExploreFactory. A failed request or conversion yields the shared
 * ExploreContent.EMPTY_CONTENT, so an error looks the same as an empty result.
 */
package com.evtedor.livescores.data.repository.volleyball

import com.evtedor.livescores.data.api.volleyball.VolleyballExploreApi
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent
import com.evtedor.livescores.domain.factory.volleyball.VolleyballExploreFactory
import io.reactivex.Observable
import javax.inject.Inject

class VolleyballExploreService @Inject constructor(private val volleyballExploreApi: VolleyballExploreApi) {

    fun getSearchDetail(countryId: String?, query: String?): Observable<ExploreContent> {
        return volleyballExploreApi.getVolleySearch(countryId, query)
                .map {
                    VolleyballExploreFactory().convert(it)
                }
                .onErrorReturn { ExploreContent.EMPTY_CONTENT }
    }

}
