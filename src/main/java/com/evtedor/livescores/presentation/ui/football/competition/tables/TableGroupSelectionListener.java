/*
 * Choices in a table's group selector: a match day within a stage, or a group with its position
 * and an mId string.
 */
package com.evtedor.livescores.presentation.ui.football.competition.tables;

import com.evtedor.livescores.domain.capabilities.football.table.TableGroupSelectionContent;

public interface TableGroupSelectionListener {
    void onGameWeekSelected(int matchDay, String stage);

    void onGroupSelected(TableGroupSelectionContent groupTableContent, int position, String mId);
}
