/*
 * Callbacks from the team stats tab. Each section's update method receives the filter enum chosen
 * in that section's spinner. updateTeamStat receives the section choice itself, and
 * onPlayerClicked receives a tapped player. Every filter enum carries a key string alongside its
 * constant.
 */
package com.evtedor.livescores.presentation.ui.football.match.teamstats;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.AverageGoalFilter;
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.FtoFilter;
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.GoalsPerGameFilter;
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.RatpFilter;
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.TeamStatFilter;
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.TopScorerFilter;

public interface MatchTeamStatListener {
    void updateAverageGoalsStat(AverageGoalFilter filter);

    void updateGoalsPerGameStat(GoalsPerGameFilter filter);

    void updateFullTimeOutcomeStat(FtoFilter filter);

    void updateResultsAgainstTablePositionStat(RatpFilter filter);

    void updateTopScorerStat(TopScorerFilter filter);

    void updateTeamStat(TeamStatFilter filter);

    void onPlayerClicked(PlayerContent playerContent);
}
