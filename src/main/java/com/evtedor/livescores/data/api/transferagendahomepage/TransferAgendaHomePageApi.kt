/*
 * Declares Retrofit endpoints for the homepage transfer agenda list and for liking or disliking
 * one entry by id, all on paths relative to the base URL.
 */
package com.evtedor.livescores.data.api.transferagendahomepage

import com.google.gson.JsonObject
import com.evtedor.livescores.data.entities.shared.transferagendahomepage.TransferAgendaHomePageResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TransferAgendaHomePageApi {

    /**
     * These paths have no leading slash, so they are appended to the base URL's own path. A null
     * tenant drops that query parameter.
     */
    @GET("cms/transfer-agenda/homepage")
    fun getHomePageTransferAgenda(
            @Query("language") language: String
            , @Query("country") country: String
            , @Query("tenant") tenant: String?
    ): Observable<List<TransferAgendaHomePageResponse>>

    @POST("cms/transfer-agenda/{id}/like")
    fun likePlayer(@Path("id") id: String, @Body body: JsonObject): Observable<Void>

    @POST("cms/transfer-agenda/{id}/dislike")
    fun dislikePlayer(@Path("id") id: String, @Body body: JsonObject): Observable<Void>
}
