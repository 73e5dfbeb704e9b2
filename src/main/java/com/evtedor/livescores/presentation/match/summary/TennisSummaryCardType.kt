/*
 * Lists the tennis summary card kinds, which form the smallest card set here.
 */
package com.evtedor.livescores.presentation.match.summary

enum class TennisSummaryCardType {
    PODCAST,
    MATCHCAST,
    MATCH_INFO,
    SCOREBOARD,
    BETTING,
    PREDICTOR
}
