/*
 * Lists the general summary card kinds. It is the largest card set here and covers media, events,
 * betting, stats, lineups, tables, reactions, predictions and surveys.
 */
package com.evtedor.livescores.presentation.match.summary

enum class SummaryCardType {
    PODCAST,
    MATCHCAST,
    VIDEOS,
    KEY_EVENTS,
    BETTING,
    BETTING_PREDICTOR_MARKET,
    STATS,
    TEAMS_STATS,
    PLAYER_RATING,
    LINEUPS,
    TABLES,
    COMMENTARIES,
    USER_REACTIONS,
    VBZ_USER_REACTIONS,
    TOP_PLAYERS,
    FORM,
    HEAD_TO_HEAD,
    MATCH_DETAILS,
    PREDICTOR,
    MATCH_REPORT,
    PREDICTION,
    BRACKET,
    ATMOSPHERE,
    MOMENTUM,
    PLAYER_OF_THE_MATCH_SURVEY
}
