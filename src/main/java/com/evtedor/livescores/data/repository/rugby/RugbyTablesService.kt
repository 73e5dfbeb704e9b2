/*
 * Wraps the rugby tables API so callers get domain area-table items instead of raw responses.
 */
package com.evtedor.livescores.data.repository.rugby

import com.evtedor.livescores.data.api.rugby.RugbyTablesApi
import com.evtedor.livescores.domain.capabilities.rugby.table.RugbyTablesAreaContent
import com.evtedor.livescores.domain.factory.rugby.RugbyTablesFactory
import io.reactivex.Observable
import javax.inject.Inject

class RugbyTablesService @Inject constructor(private val rugbyTablesApi: RugbyTablesApi) {

    /**
     * Each response's data.areaTables goes through the factory; any error, network or mapping,
     * becomes one empty list, so a failure looks the same as having no tables.
     */
    fun getRugbyTable(language: String, country: String) :Observable<List<RugbyTablesAreaContent>> =
            rugbyTablesApi.getCompetitionsTables(language, country).map { RugbyTablesFactory.transformAreaTables(it.data.areaTables)}
                    .onErrorReturn{ emptyList()}
}
