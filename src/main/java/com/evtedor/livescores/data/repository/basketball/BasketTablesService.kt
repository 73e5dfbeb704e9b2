/*
 * Fetches basketball table data through BasketTablesApi and turns each answer into domain content.
 * The area list is mapped here field by field, while one area's tables go through
 * BasketTablesFactory.
 */
package com.evtedor.livescores.data.repository.basketball

import com.evtedor.livescores.data.api.basketball.BasketTablesApi
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTablesAreaContent
import com.evtedor.livescores.domain.factory.basketball.BasketTablesFactory
import io.reactivex.Observable
import javax.inject.Inject

class BasketTablesService @Inject constructor(private val api: BasketTablesApi) {

    /** The areas that have basketball tables. */
    fun getBasketTables(language: String?, country: String?): Observable<List<BasketTablesAreaContent>> =
        api.getTables(language, country).map { wrapper ->
            wrapper.data?.areas.orEmpty().map { area ->
                BasketTablesAreaContent().apply {
                    // A missing uuid or name becomes an empty string, and an answer with no data
                    // or no areas gives an empty list.
                    uuid = area.uuid.orEmpty()
                    name = area.name.orEmpty()
                }
            }
        }

    /** The tables of one area's competitions. */
    fun getBasketTablesByArea(language: String?, country: String?, areaId: String?): Observable<List<BasketTableContent>> =
        api.getTablesByArea(language, country, areaId).map { BasketTablesFactory.transformTables(it.data?.areaTables, null) }
}
