package com.evtedor.livescores.domain.capabilities.basketball.table

/** One detailed table: its kind, competition, title, group and rankings. */
data class BasketTableContentV2(
    val type: String?,
    val competitionUuid: String?,
    val competitionName: String?,
    val groupName: String?,
    val rankingsContent: BasketTableRankingsContent?
)
