package com.evtedor.livescores.domain.capabilities.basketball.table

/** A table's rows overall, at home and away. */
data class BasketTableRankingsContent(
    val totalTable: List<BasketTableRowContentV2>,
    val homeTable: List<BasketTableRowContentV2>,
    val awayTable: List<BasketTableRowContentV2>
)
