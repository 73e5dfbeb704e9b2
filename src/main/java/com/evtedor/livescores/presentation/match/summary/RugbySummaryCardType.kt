/*
 * Lists the rugby summary card kinds, which start with a player card.
 */
package com.evtedor.livescores.presentation.match.summary

enum class RugbySummaryCardType {
    PLAYER,
    PODCAST,
    MATCHCAST,
    MATCH_INFO,
    COMMENTARIES,
    DETAIL_STATS,
    BETTING,
    PREDICTOR
}
