package com.evtedor.livescores.data.api.deleteAccount

import io.reactivex.Completable
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Path

interface DeleteAccountAPI {
    /**
     * The Authorization value is sent as given; only success or failure matters.
     */
    @DELETE("/account/{userId}")
    fun deleteAccount(
        @Header("Authorization") bearer: String?,
        @Path("userId") userId: String?
    ): Completable
}
