/*
 * Wraps the remote endpoint that returns the transfer agenda for a season and competition and
 * hands its stream to callers. The API is taken out of its Lazy in the constructor, so the network
 * interface is obtained when this service is built rather than on the first request.
 */
package com.evtedor.livescores.data.repository.shared;

import com.evtedor.livescores.data.api.TransferAgendaApi;
import com.evtedor.livescores.data.entities.shared.transfer_agenda.TransferAgendaResponse;
import com.evtedor.livescores.domain.capabilities.shared.transfer_agenda.TransferAgendaContent;

import dagger.Lazy;

import io.reactivex.Observable;

import javax.inject.Inject;

public class TransferAgendaService {
    private TransferAgendaApi transferAgendaApi;

    @Inject
    public TransferAgendaService(Lazy<TransferAgendaApi> transferAgendaApiLazy) {
        this.transferAgendaApi = transferAgendaApiLazy.get();
    }

    /**
     * The season comes before the competition, matching the API call's argument order, and each
     * response reaches subscribers after the doOnNext step.
     */
    public Observable<TransferAgendaResponse> getTransferAgendaList(String seasonId, String competitionId) {
        return transferAgendaApi.getTransferAgendaList(seasonId, competitionId)
                .doOnNext(transferAgendaResponse -> {
                    if (transferAgendaResponse == null) {
                        new TransferAgendaContent.Builder().setTransferAgendaList(new TransferAgendaResponse()).build();
                    } else {
                        new TransferAgendaContent.Builder().setTransferAgendaList(transferAgendaResponse).build();
                    }
                });
    }


}
