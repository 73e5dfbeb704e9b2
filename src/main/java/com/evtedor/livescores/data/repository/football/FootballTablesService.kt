/*
 * Loads the football tables tab: first the areas that have tables, then the tables of one area,
 * each through its own converter.
 */
package com.evtedor.livescores.data.repository.football

import com.evtedor.livescores.data.api.football.FootballTablesApi
import com.evtedor.livescores.domain.capabilities.football.table.TableContent
import com.evtedor.livescores.domain.capabilities.football.table.TablesAreaContent
import com.evtedor.livescores.domain.factory.football.table.TablesAreaConverter
import com.evtedor.livescores.domain.factory.football.table.TablesConverter
import io.reactivex.Observable
import javax.inject.Inject

/**
 * getTables skips TablesAreaConverter when data is null, while getTablesByArea always calls
 * TablesConverter, with an empty list when the answer has no tables.
 */
class FootballTablesService @Inject constructor(
    private val api: FootballTablesApi,
    private val tablesAreaConverter: TablesAreaConverter,
    private val tablesConverter: TablesConverter
) {
    /** The areas of the tables tab; none when the answer has no data. */
    fun getTables(language: String?, country: String?): Observable<List<TablesAreaContent>> =
        api.getTables(language, country).map { it.data?.let(tablesAreaConverter::convert) ?: emptyList() }

    /** The tables of the area's competitions, no row marked. */
    fun getTablesByArea(language: String?, country: String?, areaId: String?): Observable<List<TableContent>> =
        api.getTablesByArea(language, country, areaId).map { tablesConverter.convert(it.data?.tables.orEmpty(), null) }
}
