package com.evtedor.livescores.domain.capabilities.football.table

import com.evtedor.livescores.data.entities.football.table.Table

/** The table as it stood after one gameweek: overall, home and away rows. */
class TableWeekRankingsContent(val total: List<Table>?, val home: List<Table>?, val away: List<Table>?) {
    companion object {
        /** Stands for "no week table" when the request failed. */
        @JvmField
        val EMPTY_DATA = TableWeekRankingsContent(null, null, null)
    }
}
