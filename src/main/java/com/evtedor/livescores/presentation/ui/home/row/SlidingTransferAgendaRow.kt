package com.evtedor.livescores.presentation.ui.home.row

import com.evtedor.livescores.data.entities.shared.transferagendahomepage.TransferAgendaHomePageResponse
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The transfer-agenda carousel of the home list. */
data class SlidingTransferAgendaRow(val transferAgendaItems: List<TransferAgendaHomePageResponse>?) : DisplayableItem
