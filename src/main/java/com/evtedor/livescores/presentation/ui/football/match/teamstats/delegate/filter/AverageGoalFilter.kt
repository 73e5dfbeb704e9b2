/*
 * Average goals filter, scored or conceded, each with its key string.
 */
package com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter

enum class AverageGoalFilter(val key: String) {
    SCORED("scored"), CONCEDED("conceded")
}
