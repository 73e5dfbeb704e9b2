/*
 * Callbacks from the competition rows, one per sport for opening a competition and for toggling
 * its favourite; ExploreCompetitionAdapter picks the method by the item's runtime type.
 */
package com.evtedor.livescores.presentation.ui.explore.competition;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;

public interface ExploreCompetitionListener {
    void onCompetitionClicked(CompetitionContent competitionContent);

    void onBasketCompetitionClicked(BasketCompetitionContent basketCompetitionContent);

    void onCompetitionFavoriteChanged(CompetitionContent competitionContent);

    void onBasketCompetitionFavoriteChanged(BasketCompetitionContent basketCompetitionContent);
}
