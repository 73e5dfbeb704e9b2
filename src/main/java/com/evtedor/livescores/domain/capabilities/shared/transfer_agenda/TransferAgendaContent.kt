/*
 * Wraps one TransferAgendaResponse rather than a list, despite the field name; the Builder
 * preloads a default-constructed response, so the built content never holds null there.
 */
package com.evtedor.livescores.domain.capabilities.shared.transfer_agenda

import com.evtedor.livescores.data.entities.shared.transfer_agenda.TransferAgendaResponse

class TransferAgendaContent private constructor(val transferAgendaList: TransferAgendaResponse) {
    class Builder {
        private var transferAgendaList: TransferAgendaResponse = TransferAgendaResponse()

        fun setTransferAgendaList(transferAgendaList: TransferAgendaResponse) = apply { this.transferAgendaList = transferAgendaList }

        fun build() = TransferAgendaContent(transferAgendaList)
    }
}
