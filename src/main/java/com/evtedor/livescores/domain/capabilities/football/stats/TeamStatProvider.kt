package com.evtedor.livescores.domain.capabilities.football.stats

import javax.inject.Inject

/** The season statistic categories each filter of the team statistics tab shows, in order. */
class TeamStatProvider @Inject constructor() {
    val generalStats = listOf(TeamStatCategory.GENERAL_GAME_SINCE, TeamStatCategory.GENERAL_MATCH_AVERAGE)
    val goalStats = listOf(TeamStatCategory.GOAL_AVERAGE_GOALS, TeamStatCategory.GOAL_PER_GAME, TeamStatCategory.GOAL_TOP_SCORERS)
    val resultsStats = listOf(TeamStatCategory.RESULTS_AGAINST_TABLE_POSITION, TeamStatCategory.RESULTS_FULL_TIME_OUTCOME)
    val allStats = generalStats + goalStats + resultsStats
}
