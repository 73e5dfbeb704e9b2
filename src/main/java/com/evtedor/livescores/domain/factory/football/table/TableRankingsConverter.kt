package com.evtedor.livescores.domain.factory.football.table

import com.evtedor.livescores.data.entities.football.match.Match
import com.evtedor.livescores.data.entities.football.table.FilterRankings
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent
import javax.inject.Inject

/**
 * Converts the overall, home and away tables; with a match, the rows of its two teams are marked.
 */
class TableRankingsConverter @Inject constructor(private val tablesConverter: TablesConverter) {

    fun convert(filterRankings: FilterRankings, match: Match? = null) = TableRankingsContent(
        tablesConverter.convert(filterRankings.total.orEmpty(), match),
        tablesConverter.convert(filterRankings.home.orEmpty(), match),
        tablesConverter.convert(filterRankings.away.orEmpty(), match)
    )
}
