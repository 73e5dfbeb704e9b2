/*
 * Declares the click callbacks for list positions, matches and competitions that a team screen's
 * views report to their owner.
 */
package com.evtedor.livescores.views.fragments.team;

import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.capabilities.match.MatchContent;

public interface ITeam {
    void onItemClicked(int position);

    void onMatchClicked(MatchContent matchContent);

    void onCompetitionClicked(CompetitionContent competitionContent);
}
