package com.evtedor.livescores.data.api

import com.evtedor.livescores.data.entities.shared.transfer_agenda.TransferAgendaResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface TransferAgendaApi {
    /** The transfers grouped by tab, with the list's columns. */
    @GET("/cms/transfer-agenda")
    fun getTransferAgendaList(@Query("language") language: String?, @Query("tenant") tenant: String?): Observable<TransferAgendaResponse>
}
