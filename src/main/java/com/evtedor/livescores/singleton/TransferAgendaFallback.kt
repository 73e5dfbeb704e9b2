/*
 * Maps any Throwable to an empty TransferAgendaHomePageResponse list, so the error is dropped and
 * nothing about it is kept.
 */
package com.evtedor.livescores.singleton

import com.evtedor.livescores.data.entities.shared.transferagendahomepage.TransferAgendaHomePageResponse

internal object TransferAgendaFallback :
    (Throwable) -> List<TransferAgendaHomePageResponse> {
    override fun invoke(throwable: Throwable) =
        emptyList<TransferAgendaHomePageResponse>()
}
