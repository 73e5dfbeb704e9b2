/*
 * Events from the competition tables. They cover opening the filter, picking a filter by position
 * or by EnumFilter, and tapping a team row or a match. A tapped live match comes with its
 * competition and match local names.
 */
package com.evtedor.livescores.presentation.ui.football.competition.tables;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent;
import com.evtedor.livescores.presentation.ui.shared.table.delegate.GenericTableFilterDelegate;

public interface CompetitionTablesListener {
    void onFilterClicked();

    void onTeamClicked(TableRowContent teamContent);

    void onFilterItemSelect(int position);

    void onMatchClicked(MatchContent matchContent);

    void onLiveMatchClicked(MatchContent matchContent, String competitionLocalName, String matchLocalName);

    void updateTable(GenericTableFilterDelegate.EnumFilter enumFilter);
}
