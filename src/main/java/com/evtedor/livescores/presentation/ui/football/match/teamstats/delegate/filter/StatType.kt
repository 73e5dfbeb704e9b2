package com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter

/** The stat sections that carry a sub-filter spinner. */
enum class StatType {
    AVERAGE_GOALS, GOALS_PER_GAME, FULL_TIME_OUTCOME, RESULTS_AGAINST_TABLE_POSITION, TOP_SCORER, UNKNOWN
}
