package com.evtedor.livescores.domain.capabilities.basketball.table

/** One detailed table: its kind, competition, title, group and rankings. */
data class BasketTableContentV2(
    val type: Type?,
    val competitionUuid: String?,
    val competitionName: String?,
    val groupName: String?,
    val rankingsContent: BasketTableRankingsContent?
) {
    /** The kind as the feed names it ("league", "division", ...). */
    constructor(type: String?, competitionUuid: String?, competitionName: String?, groupName: String?, rankingsContent: BasketTableRankingsContent?) :
        this(Type.from(type), competitionUuid, competitionName, groupName, rankingsContent)

    enum class Type {
        LEAGUE, CONFERENCE, DIVISION, GROUP, UNKNOWN;

        companion object {
            fun from(name: String?) = if (name == null) null else entries.firstOrNull { it.name.equals(name, true) } ?: UNKNOWN
        }
    }
}
