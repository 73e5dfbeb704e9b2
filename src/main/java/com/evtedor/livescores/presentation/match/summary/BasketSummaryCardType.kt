/*
 * Lists the summary card kinds for basket matches, including a scoreboard.
 */
package com.evtedor.livescores.presentation.match.summary

enum class BasketSummaryCardType {
    PODCAST,
    MATCHCAST,
    MATCH_INFO,
    DETAIL_STATS,
    SCOREBOARD,
    BETTING,
    PREDICTOR
}
