/*
 * Seven team statistic categories, grouped by prefix as general, goal or results.
 */
package com.evtedor.livescores.domain.capabilities.football.stats

enum class TeamStatCategory {
    GENERAL_GAME_SINCE, GENERAL_MATCH_AVERAGE, GOAL_AVERAGE_GOALS, GOAL_PER_GAME, GOAL_TOP_SCORERS,
    RESULTS_AGAINST_TABLE_POSITION, RESULTS_FULL_TIME_OUTCOME
}
