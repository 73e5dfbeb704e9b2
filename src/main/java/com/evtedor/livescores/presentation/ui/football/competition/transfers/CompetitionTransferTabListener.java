/*
 * Transfers tab event: a new CompetitionTransferFilterDelegate filter to update the list by.
 */
package com.evtedor.livescores.presentation.ui.football.competition.transfers;

import com.evtedor.livescores.presentation.ui.football.competition.transfers.delegate.CompetitionTransferFilterDelegate.EnumFilter;

public interface CompetitionTransferTabListener {
    void updateTransfer(EnumFilter method);
}
