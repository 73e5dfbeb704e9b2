/*
 * Tap callbacks for a competition in the tables lists, one for each sport: volleyball, football,
 * basketball and rugby. Each one receives that sport's own competition content type.
 */
package com.evtedor.livescores.presentation.ui.football.tables.all;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent;
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent;

public interface TableCompetitionListener {
    void onVolleyCompetitionClicked(VolleyballCompetitionContent content);

    /**
     * The football callback carries no sport prefix in its name.
     */
    void onCompetitionClicked(CompetitionContent content);

    void onBasketCompetitionClicked(BasketCompetitionContent content);

    void onRugbyCompetitionClicked(RugbyCompetitionContent content);
}
