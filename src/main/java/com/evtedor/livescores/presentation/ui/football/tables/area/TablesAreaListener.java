/*
 * Taps from a tables area page: competitions of four sports, plus team rows of football and
 * basketball tables. Football and basketball pass their content objects, while volleyball and
 * rugby pass the shared Competition entity.
 */
package com.evtedor.livescores.presentation.ui.football.tables.area;

import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent;

public interface TablesAreaListener {
    void onCompetitionClicked(CompetitionContent content);

    void onBasketCompetitionClicked(BasketCompetitionContent content);

    void onVolleyballCompetitionClicked(Competition competition);

    void onRugbyCompetitionClicked(Competition item);

    void onBasketTeamClicked(BasketTableRowContent content);

    void onTeamClicked(TableRowContent content);
}
