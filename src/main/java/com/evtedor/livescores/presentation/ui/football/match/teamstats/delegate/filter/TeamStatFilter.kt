package com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter

/** The stat sections the team stats tab can show; key is the language key of the label. */
enum class TeamStatFilter(val key: String) {
    ALL_STATS("all"), GENERALS_STATS("general"), GOAL_STATS("goals"), RESULTS_STATS("results")
}
