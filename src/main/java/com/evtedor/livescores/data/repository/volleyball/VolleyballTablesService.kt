/*
 * Turns the competitions-tables response for a language and country into a list of
 * VolleyTablesAreaContent through VolleyballTablesFactory, so callers get area tables instead of
 * the raw response.
 */
package com.evtedor.livescores.data.repository.volleyball

import com.evtedor.livescores.data.api.volleyball.VolleyballTablesApi
import com.evtedor.livescores.domain.capabilities.volleyball.table.VolleyTablesAreaContent
import com.evtedor.livescores.domain.factory.volleyball.VolleyballTablesFactory
import io.reactivex.Observable
import javax.inject.Inject

class VolleyballTablesService @Inject constructor(private val volleyballTablesApi: VolleyballTablesApi) {
    fun getVolleyTable(language: String, country: String): Observable<List<VolleyTablesAreaContent>> {
        // An error from the request or from the transform ends the stream with an empty list
        // instead of an error signal.
        return volleyballTablesApi.getCompetitionsTables(
            language,
            country
        )
            .map<List<VolleyTablesAreaContent>> { tablesArea -> VolleyballTablesFactory.transformAreaTables(tablesArea.data.areaTables) }
            .onErrorReturn { listOf() }
    }
}
