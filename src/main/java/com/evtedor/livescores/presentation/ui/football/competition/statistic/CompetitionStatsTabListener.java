/*
 * Statistics tab events: a filter choice, or show more for a row type.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic;

public interface CompetitionStatsTabListener {
    void onFilterItemSelect(CompetitionStatisticFilter row);

    void onShowMoreSelect(String rowType, boolean isTeamRow);
}
