/*
 * Fetches the transfer agenda through the injected TransferAgendaService, passing the language and
 * tenant id that init stored.
 */
package com.evtedor.livescores.domain.interactors;

import com.evtedor.livescores.data.entities.shared.transfer_agenda.TransferAgendaResponse;
import com.evtedor.livescores.data.repository.shared.TransferAgendaService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchTransferAgendaUseCase implements UseCase<TransferAgendaResponse> {

    private final TransferAgendaService rankingService;

    private String language;
    /**
     * Both are null until init; execute passes them as language then tenantId, the same order as
     * init's parameters.
     */
    private String tenantId;

    @Inject
    public FetchTransferAgendaUseCase(TransferAgendaService rankingService) {
        this.rankingService = rankingService;
    }

    @Override
    public Observable<TransferAgendaResponse> execute() {
        return rankingService.getTransferAgendaList(language, tenantId);
    }

    public FetchTransferAgendaUseCase init(String language, String tenantId) {
        this.language = language;
        this.tenantId = tenantId;
        return this;
    }

}
