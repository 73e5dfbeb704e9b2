/*
 * Lists the volleyball summary card kinds, with commentaries, detailed stats and a scoreboard.
 */
package com.evtedor.livescores.presentation.match.summary

enum class VolleyballSummaryCardType {
    PODCAST,
    MATCHCAST,
    MATCH_INFO,
    COMMENTARIES,
    DETAIL_STATS,
    SCOREBOARD,
    BETTING,
    PREDICTOR
}
