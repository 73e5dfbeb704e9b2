package com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter

/** Which goals a top scorer ranking counts: all, the team's first or its last goal. */
enum class TopScorerFilter(val key: String) {
    OVERALL("overall"), FIRST("first_goal"), LAST("last_goal")
}
